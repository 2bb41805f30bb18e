/*
 * Keeps List of Integer at runtime so Gson parses a JSON number array.
 */
package co.priveria.admin.autoshkolla.rest;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserREST$getProfileBaseData$1$invoke$$inlined$fromJson$4 extends TypeToken<List<? extends Integer>> {
}
