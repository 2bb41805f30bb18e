/*
 * Anonymous-style TypeToken subclass that preserves List of Lecture for Gson when parsing a JSON
 * array of lectures.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BaseDataREST$getBaseData$1$invoke$$inlined$fromJson$3 extends TypeToken<List<? extends Lecture>> {
}
