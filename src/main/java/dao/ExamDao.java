/*
 * Writes lists of Exam rows to Room, one transaction per list, through an insert adapter and a
 * clear-table statement built over the same RoomDatabase; updateAll takes the same path as
 * insertAll.
 */
package dao;

import androidx.room.RoomDatabase;

import app.database.ClearTableStatement;
import app.database.MultiEntityInsertAdapter;

import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for exam_table. converters reads the questions column and converters2 the
 * latestResults column. The writes use INSERT OR REPLACE and block; callers run them on
 * Dispatchers.IO.
 */
public final class ExamDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final Converters converters2 = new Converters();
    public final ClearTableStatement deleteStatement;

    public ExamDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 1);
        this.deleteStatement = new ClearTableStatement(this, database, 1);
    }

    public void insertAll(List<Exam> exams) {
        // Throws if this thread is already inside a suspending Room transaction, because this
        // method opens its own blocking one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(exams);
            // Success is marked only after every exam is written, so a failure part way leaves the
            // whole list unwritten once endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The rows are replaced whole, which for stored exams is the same as an update. */
    public void updateAll(List<Exam> exams) {
        insertAll(exams);
    }
}
