/*
 * Wraps one RoomDatabase and two helpers built on it: an insertion adapter for questionnaire rows
 * and a shared delete statement. Each write method opens its own transaction, so insertAll stores
 * either every questionnaire or, if one fails, none of them. update simply saves again.
 */
package app.database;

import androidx.room.RoomDatabase;

import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for questionnaire_table. The writes use INSERT OR REPLACE, so saving a questionnaire
 * that is already stored overwrites its row. Each write blocks; callers run it on Dispatchers.IO.
 */
public final class ClearTableDaoState {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final Converters converters = new Converters();
    public final ClearTableStatement deleteStatement;

    public ClearTableDaoState(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertAdapter(this, database, 6);
        this.deleteStatement = new ClearTableStatement(this, database, 6);
    }

    public void insertAll(List<Questionnaire> questionnaires) {
        database.assertNotSuspendingTransaction();
        // Called before the try, so if it throws, endTransaction is not called for a transaction
        // that never began.
        database.beginTransaction();
        try {
            // An empty list commits a transaction with no rows written.
            insertionAdapter.insert(questionnaires);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void saveQuestionnaire(Questionnaire questionnaire) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(questionnaire);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(Questionnaire questionnaire) {
        // Goes through the same insert path, so a questionnaire with no stored row is added rather
        // than ignored.
        saveQuestionnaire(questionnaire);
    }
}
