/*
 * Captures the generic type List of Exam at runtime so Gson can deserialize a JSON array into
 * exams.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BaseDataREST$getBaseData$1$invoke$$inlined$fromJson$1 extends TypeToken<List<? extends Exam>> {
}
