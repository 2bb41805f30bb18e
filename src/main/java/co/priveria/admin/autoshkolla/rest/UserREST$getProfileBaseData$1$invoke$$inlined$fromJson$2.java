/*
 * Keeps the generic List of UserQuestion available so Gson can deserialize a JSON array of user
 * questions.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserREST$getProfileBaseData$1$invoke$$inlined$fromJson$2 extends TypeToken<List<? extends UserQuestion>> {
}
