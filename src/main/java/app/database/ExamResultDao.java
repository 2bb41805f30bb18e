/*
 * Keeps the Room database, an insert adapter and a clear statement for exam_result_table. Both are
 * built in the constructor from this DAO and the int 2, and its own Converters instance is created
 * with the object.
 */
package app.database;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Room DAO for exam_result_table, the exam results still waiting to be sent to the server.
 */
public final class ExamResultDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final ClearTableStatement deleteStatement;

    public ExamResultDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 2);
        this.deleteStatement = new ClearTableStatement(this, database, 2);
    }
}
