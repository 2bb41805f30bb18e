/*
 * Subclassing TypeToken keeps List<? extends Alternative> available to Gson at runtime despite
 * generic erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AlternativeJsonToListType extends TypeToken<List<? extends Alternative>> {
}
