/*
 * Subclassing TypeToken keeps ArrayList<UserTrophy> available to Gson at runtime despite generic
 * erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserTrophyJsonToListType extends TypeToken<ArrayList<UserTrophy>> {
}
