/*
 * Clears rows through a DAO's shared, precompiled delete statement when run as a coroutine body.
 * invoke builds a fresh instance via create and calls invokeSuspend. invokeSuspend takes the
 * database and the statement from the holder's delegate, runs the delete in one transaction and
 * returns Unit. The statement is borrowed for the run and handed back afterwards.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.ClearTableDaoState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFirstStatementAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;

    public DeleteFirstStatementAction(final ReaderAdapter daoHolder, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteFirstStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteFirstStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        ClearTableDaoState dao = (ClearTableDaoState) this.daoHolder.delegate;
        RoomDatabase database = (RoomDatabase) dao.database;
        // Fails fast inside a suspending Room transaction, before a statement is borrowed or a
        // transaction is opened.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) dao.deleteStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // If the delete throws, this line is skipped, so endTransaction rolls back and the
                // table is left as it was.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Runs after the transaction closes, even on failure, so the next acquire can reuse
            // the statement.
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
