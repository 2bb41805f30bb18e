/*
 * Subclassing TypeToken keeps List<? extends Question> available to Gson at runtime despite
 * generic erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuestionJsonToListType extends TypeToken<List<? extends Question>> {
}
