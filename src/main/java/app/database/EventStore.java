package app.database;

import androidx.room.RoomDatabase;

/**
 * Holds five untyped slots whose meaning depends on which constructor filled them. Each build
 * method casts the slots to the types its own constructor stored, so calling the wrong one throws
 * ClassCastException.
 */
public final class EventStore{
    public Object context;

    public Object transportName;
    public Object transformer;
    public Object encoding;
    public Object config;

    // Set only by the Room constructor, where this is the trophy_table DAO.
    public RoomDatabase database;
    public MultiEntityInsertAdapter insertionAdapter;
    public TrophyWriteAdapter deletionAdapter;
    public TrophyWriteAdapter updateAdapter;
    public ClearTableStatement deleteStatement;

    /**
     * In this form this is the trophy_table DAO. Variant 0 of TrophyWriteAdapter deletes and
     * variant 1 updates.
     */
    public EventStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;


        insertionAdapter = new MultiEntityInsertAdapter(this, roomDatabase, 7);
        deletionAdapter = new TrophyWriteAdapter(roomDatabase, 0);
        updateAdapter = new TrophyWriteAdapter(roomDatabase, 1);
        deleteStatement = new ClearTableStatement(this, roomDatabase, 7);
    }
}
