/*
 * Holds the same List<? extends Question> runtime type for Gson as its JSON-to-list counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuestionListToJsonType extends TypeToken<List<? extends Question>> {
}
