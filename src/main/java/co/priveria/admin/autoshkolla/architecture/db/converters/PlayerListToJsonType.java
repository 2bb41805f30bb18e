/*
 * Holds the same ArrayList<Player> runtime type for Gson as its JSON-to-list counterpart.
 */
package co.priveria.admin.autoshkolla.architecture.db.converters;

import co.priveria.admin.autoshkolla.architecture.models.game.Player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class PlayerListToJsonType extends TypeToken<ArrayList<Player>> {
}
