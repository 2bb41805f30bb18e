/*
 * Subclassing TypeToken keeps ArrayList<UserQuestion> available to Gson at runtime despite generic
 * erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserQuestionJsonToListType extends TypeToken<ArrayList<UserQuestion>> {
}
