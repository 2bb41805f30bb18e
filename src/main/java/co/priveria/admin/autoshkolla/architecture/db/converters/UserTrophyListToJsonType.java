/*
 * Holds the same ArrayList<UserTrophy> runtime type for Gson as its JSON-to-list counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserTrophyListToJsonType extends TypeToken<ArrayList<UserTrophy>> {
}
