/*
 * Holds, for dashboard_stats_table, the Room database and the adapters and clear statement built
 * from it. Each helper receives this DAO, the database and an int. The deletion and update
 * adapters are the same class and differ only by that int, 0 and 1. Everything is assigned once in
 * the constructor and never replaced.
 */
package app.database;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Room DAO for dashboard_stats_table. The adapters and the clear statement are built once here
 * and shared by the queries that ReaderAdapter runs.
 */
public final class DashboardStatsDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final MultiEntityDeleteOrUpdateAdapter deletionAdapter;
    public final MultiEntityDeleteOrUpdateAdapter updateAdapter;
    public final ClearTableStatement deleteStatement;

    public DashboardStatsDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 0);
        this.deletionAdapter = new MultiEntityDeleteOrUpdateAdapter(this, database, 0);
        this.updateAdapter = new MultiEntityDeleteOrUpdateAdapter(this, database, 1);
        this.deleteStatement = new ClearTableStatement(this, database, 0);
    }
}
