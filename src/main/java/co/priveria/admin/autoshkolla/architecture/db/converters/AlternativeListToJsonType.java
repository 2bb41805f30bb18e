/*
 * Holds the same List<? extends Alternative> runtime type for Gson as its JSON-to-list
 * counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AlternativeListToJsonType extends TypeToken<List<? extends Alternative>> {
}
