/*
 * Holds the same ArrayList<UserQuestion> runtime type for Gson as its JSON-to-list counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserQuestionListToJsonType extends TypeToken<ArrayList<UserQuestion>> {
}
