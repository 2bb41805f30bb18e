/*
 * Builds a DELETE statement that empties one whole table, with the table picked by kind when the
 * object is made. Room takes the SQL from createQuery and reuses the compiled statement, so kind
 * is final and cannot change afterwards.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearTableStatement extends SharedSQLiteStatement {
   // Selects which table this statement clears.
   public final int kind;
   public final Object dao;

   public ClearTableStatement(Object dao, RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.kind) {
      case 0:
         query = "Delete from dashboard_stats_table";
         break;
      case 1:
         query = "Delete from exam_table";
         break;
      case 2:
         query = "Delete from exam_result_table";
         break;
      case 3:
         query = "Delete from game_table";
         break;
      case 4:
         query = "Delete from lecture_table";
         break;
      case 5:
         query = "Delete from question_result_table";
         break;
      case 6:
         query = "Delete from questionnaire_table";
         break;
      case 7:
         query = "Delete from trophy_table";
         break;
      case 8:
         query = "Delete from user_table";
         break;
      default:
         query = "Delete from win_trophy_table";
      }

      return query;
   }
}
