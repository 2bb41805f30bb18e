/*
 * Holds the same ArrayList<UserExam> runtime type for Gson as its JSON-to-list counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserExamListToJsonType extends TypeToken<ArrayList<UserExam>> {
}
