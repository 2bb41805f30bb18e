/*
 * Subclassing TypeToken keeps ArrayList<UserExam> available to Gson at runtime despite erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserExamJsonToListType extends TypeToken<ArrayList<UserExam>> {
}
