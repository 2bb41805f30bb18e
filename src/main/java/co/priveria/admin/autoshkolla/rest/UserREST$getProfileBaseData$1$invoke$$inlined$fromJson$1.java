/*
 * Preserves List of UserTrophy at runtime, letting Gson read a JSON array into user trophy
 * objects.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserREST$getProfileBaseData$1$invoke$$inlined$fromJson$1 extends TypeToken<List<? extends UserTrophy>> {
}
