/*
 * Captures ArrayList<Integer> as a runtime type for Gson conversions of integer lists.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntListToJsonType extends TypeToken<ArrayList<Integer>> {
}
