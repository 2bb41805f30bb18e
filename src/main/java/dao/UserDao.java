/*
 * Builds the Room pieces for user rows over one RoomDatabase: an insert adapter, two
 * UserUpdateAdapter instances told apart only by their integer argument, and a clear-table
 * statement, all given this DAO and the database.
 */
package dao;

import androidx.room.RoomDatabase;

import app.database.ClearTableStatement;
import app.database.MultiEntityInsertAdapter;
import app.database.UserUpdateAdapter;

import converters.Converters;

/**
 * Room DAO for user_table. The four list columns each have their own converter field: converters
 * for trophies, converters2 for questions, converters3 for exams and converters4 for the lecture
 * item ids.
 */
public final class UserDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final Converters converters2 = new Converters();
    public final Converters converters3 = new Converters();
    public final Converters converters4 = new Converters();
    public final UserUpdateAdapter deletionAdapter;
    public final UserUpdateAdapter updateAdapter;
    public final ClearTableStatement clearStatement;

    public UserDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 8);
        // The same UserUpdateAdapter class backs both fields, and the last argument, 0 here and 1
        // below, is the only difference between them.
        this.deletionAdapter = new UserUpdateAdapter(this, database, 0);
        this.updateAdapter = new UserUpdateAdapter(this, database, 1);
        this.clearStatement = new ClearTableStatement(this, database, 8);
    }
}
