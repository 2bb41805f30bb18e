/*
 * Supplies Room with the SQL and bindings that delete or rewrite one trophy_table row per Trophy,
 * choosing the form by a variant fixed at construction. Room's adapter base prepares the
 * createQuery statement and then calls bind for each entity before executing it.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;

public final class TrophyWriteAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the delete form, and every other value, such as the 1 that EventStore passes,
     * selects the update form.
     */
    public final int variant;

    public TrophyWriteAdapter(RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
    }

    // Variant 0 binds the delete statement, any other variant the update statement.
    public final void bindTrophy(SupportSQLiteStatement statement, Trophy trophy) {
        switch (this.variant){
            case 0:
                // SQLite placeholders are 1-based. A null id binds NULL, and the WHERE test
                // trophy_id = NULL matches no row.
                if (trophy.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, trophy.getId());
                }
                break;
            default:
                if (trophy.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, trophy.getId());
                }
                // The flag is stored as an integer: true binds 1 and false binds 0.
                statement.bindLong(2, trophy.isCollected() ? 1L : 0L);
                if (trophy.getCollectedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, trophy.getCollectedAt());
                }
                if (trophy.getStringType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, trophy.getStringType());
                }
                // The id also fills the WHERE placeholder, so for a Trophy with id t1 the row t1
                // is selected and its trophy_id is rewritten to t1 unchanged.
                if (trophy.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, trophy.getId());
                }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        // Both branches cast to Trophy and delegate, and the split by variant happens inside
        // bindTrophy. A non-Trophy object throws ClassCastException.
        switch (this.variant){
            case 0:
                bindTrophy(supportSQLiteStatement, (Trophy) object);
                break;
            default:
                bindTrophy(supportSQLiteStatement, (Trophy) object);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant){
            case 0:
                return "DELETE FROM `trophy_table` WHERE `trophy_id` = ?";

            default:
                return "UPDATE OR ABORT `trophy_table` SET `trophy_id` = ?,`isCollected` = ?,`collectedAt` = ?,`stringType` = ? WHERE `trophy_id` = ?";
        }
    }
}
