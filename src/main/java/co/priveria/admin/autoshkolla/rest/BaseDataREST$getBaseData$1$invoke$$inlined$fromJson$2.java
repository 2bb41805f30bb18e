/*
 * Keeps the full type List of Questionnaire available at runtime, letting Gson turn a JSON array
 * into questionnaire objects.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BaseDataREST$getBaseData$1$invoke$$inlined$fromJson$2 extends TypeToken<List<? extends Questionnaire>> {
}
