/*
 * Preserves the generic List of DashboardStats at runtime so Gson can map a JSON array to
 * dashboard stats entries.
 */
package co.priveria.admin.autoshkolla.rest;

import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GameREST$getPlayers$1$invoke$$inlined$fromJson$1 extends TypeToken<List<? extends DashboardStats>> {
}
