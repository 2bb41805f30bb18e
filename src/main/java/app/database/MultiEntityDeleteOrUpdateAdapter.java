/*
 * Deletes or rewrites dashboard statistics rows, which are keyed by their category, and kind picks
 * the operation when the object is made. createQuery gives the SQL that Room compiles. bind then
 * fills its placeholders for each entity through bindDashboardStats, which switches on the same
 * kind. The update path turns the weekly, monthly and all player lists into JSON text through the
 * converters held by the DashboardStatsDao.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats;
import co.priveria.admin.autoshkolla.architecture.models.game.Player;

import converters.Converters;

import java.util.ArrayList;

public final class MultiEntityDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 deletes a row by category, any other value updates it.
   public final int kind;
   public final DashboardStatsDao dao;

   public MultiEntityDeleteOrUpdateAdapter(DashboardStatsDao dao, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }

   /**
    * Placeholder positions must match the SQL from createQuery. The delete has one, the category.
    * The update has eight: seven SET columns, then the WHERE key. A null string is bound as SQL
    * NULL instead of being passed to bindString.
    */
   public final void bindDashboardStats(SupportSQLiteStatement statement, DashboardStats stats) {
      switch(this.kind) {
      case 0:
         if(stats.getCategory() == null) {
            statement.bindNull(1);
            return;
         }

         statement.bindString(1, stats.getCategory());
         return;
      default:
         if(stats.getCategory() == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, stats.getCategory());
         }

         // getClass throws a NullPointerException if the DAO's converters field is null, before
         // any list is serialized. A null JSON result is stored as NULL in that column.
         Converters converters = (Converters)this.dao.converters;
         ArrayList<Player> players = stats.getWeekly();
         converters.getClass();
         String json = Converters.playersToJson(players);
         if(json == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, json);
         }

         converters = (Converters)this.dao.converters;
         players = stats.getMonthly();
         converters.getClass();
         json = Converters.playersToJson(players);
         if(json == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, json);
         }

         converters = (Converters)this.dao.converters;
         players = stats.getAll();
         converters.getClass();
         json = Converters.playersToJson(players);
         if(json == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, json);
         }

         // The three me values are stored as plain strings, not JSON, at positions 5 to 7.
         if(stats.getMeWeekly() == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, stats.getMeWeekly());
         }

         if(stats.getMeMonthly() == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, stats.getMeMonthly());
         }

         if(stats.getMeAll() == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, stats.getMeAll());
         }

         // The category is bound a second time for the WHERE clause, so a row is found by its
         // current category and keeps it. For a category of B, positions 1 and 8 both receive B.
         if(stats.getCategory() == null) {
            statement.bindNull(8);
         } else {
            statement.bindString(8, stats.getCategory());
         }

      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Both branches call the same binder, which switches on kind again to decide whether to fill
      // one placeholder or eight.
      switch(this.kind) {
      case 0:
         this.bindDashboardStats(statement, (DashboardStats)entity);
         return;
      default:
         this.bindDashboardStats(statement, (DashboardStats)entity);
      }
   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.kind) {
      case 0:
         query = "DELETE FROM `dashboard_stats_table` WHERE `dashboard_stats_cat` = ?";
         break;
      default:
         query = "UPDATE OR ABORT `dashboard_stats_table` SET `dashboard_stats_cat` = ?,`weekly` = ?,`monthly` = ?,`all` = ?,`meWeekly` = ?,`meMonthly` = ?,`meAll` = ? WHERE `dashboard_stats_cat` = ?";
      }

      return query;
   }
}
