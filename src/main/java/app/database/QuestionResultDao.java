/*
 * Keeps the Room database plus an insert adapter and a clear statement for question_result_table;
 * both are built once in the constructor from this DAO and the int 5.
 */
package app.database;

import androidx.room.RoomDatabase;

/**
 * Room DAO for question_result_table, the answers still waiting to be sent to the server.
 */
public final class QuestionResultDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final ClearTableStatement deleteStatement;

    public QuestionResultDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 5);
        this.deleteStatement = new ClearTableStatement(this, database, 5);
    }
}
