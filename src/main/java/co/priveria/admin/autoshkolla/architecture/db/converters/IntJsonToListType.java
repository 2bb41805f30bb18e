/*
 * Subclassing TypeToken keeps ArrayList<Integer> visible to Gson despite erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntJsonToListType extends TypeToken<ArrayList<Integer>> {
}
