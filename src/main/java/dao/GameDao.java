/*
 * Holds the Room pieces for game rows over the RoomDatabase passed in: an insert adapter, a
 * clear-table statement and a converter. It declares no methods of its own, and both adapters get
 * this DAO through the this reference they are built with.
 */
package dao;

import androidx.room.RoomDatabase;

import app.database.ClearTableStatement;
import app.database.MultiEntityInsertAdapter;

import converters.Converters;

/**
 * Room DAO for game_table, the finished games still waiting to be sent to the server.
 */
public final class GameDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final ClearTableStatement deleteStatement;

    public GameDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 3);
        this.deleteStatement = new ClearTableStatement(this, database, 3);
    }
}
