/*
 * Keeps the Room database plus an insert adapter and a clear statement for win_trophy_table; both
 * are built once in the constructor from this DAO and the int 9.
 */
package app.database;

import androidx.room.RoomDatabase;

/**
 * Room DAO for win_trophy_table, the trophies still waiting to be sent to the server.
 */
public final class WinTrophyDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final ClearTableStatement deleteStatement;

    public WinTrophyDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 9);
        this.deleteStatement = new ClearTableStatement(this, database, 9);
    }
}
