/*
 * TypeToken subclass giving Gson the User type for parsing one JSON object.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.account.User;

import com.google.gson.reflect.TypeToken;

public final class UserREST$getProfile$1$invoke$$inlined$fromJson$1 extends TypeToken<User> {
}
