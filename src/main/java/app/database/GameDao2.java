/*
 * Gives lecture_table an insert adapter and a clear statement, both built with this DAO and the
 * int 4, plus a full-row update adapter of its own. The update borrows the insert adapter's
 * binding for its first seven parameters. The constructor assigns insertionAdapter before the
 * update adapter exists, so that binding is always in place by the time an update runs. Two
 * separate Converters instances are kept, one for each converted column.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;

import converters.Converters;

/**
 * Room DAO for lecture_table. converters reads the categories column and converters2 the items
 * column.
 */
public final class GameDao2 {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final Converters converters2 = new Converters();
    public final LectureUpdateAdapter updateAdapter;
    public final ClearTableStatement deleteStatement;

    public GameDao2(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 4);
        this.updateAdapter = new LectureUpdateAdapter(this, database);
        this.deleteStatement = new ClearTableStatement(this, database, 4);
    }

    /** Rewrites the whole row of a lecture, keyed by lecture_id. */
    public static final class LectureUpdateAdapter extends EntityDeletionOrUpdateAdapter<Lecture> {
        public final GameDao2 dao;

        public LectureUpdateAdapter(GameDao2 dao, RoomDatabase database) {
            super(database);
            this.dao = dao;
        }

        @Override
        public String createQuery() {
            // Placeholders 1 to 7 receive the new column values and placeholder 8 the key of the
            // row to change. OR ABORT makes a constraint failure abort the statement.
            return "UPDATE OR ABORT `lecture_table` SET `lecture_id` = ?,`name` = ?,`desc` = ?,`photo` = ?,`type` = ?,`categories` = ?,`items` = ? WHERE `lecture_id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Lecture lecture) {
            // Positions 1 to 7 are bound the same way as the insert.
            dao.insertionAdapter.bind(statement, lecture);
            // The same getId() value is bound as the WHERE key, so a row is found by its own id,
            // and a lecture not yet stored updates no row.
            statement.bindLong(8, lecture.getId());
        }
    }
}
