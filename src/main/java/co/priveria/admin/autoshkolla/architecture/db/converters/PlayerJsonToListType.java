/*
 * Subclassing TypeToken keeps ArrayList<Player> available to Gson at runtime despite erasure.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.game.Player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PlayerJsonToListType extends TypeToken<ArrayList<Player>> {
}
