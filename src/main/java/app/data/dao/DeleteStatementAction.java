/*
 * Deletes rows from the QuestionResultDao's table through its shared delete statement, run as a
 * coroutine body. invoke copies the action through create and calls invokeSuspend. invokeSuspend
 * looks up the DAO on the dispatcher's target, borrows the statement, executes it inside a
 * transaction and returns Unit. Transaction end and statement release sit in nested finally
 * blocks, so both happen on failure.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.QuestionResultDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import app.storage.DataDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteStatementAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataDispatcher daoHolder;

    public DeleteStatementAction(final DataDispatcher daoHolder, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        // Cast without a check: a target of any other type throws ClassCastException before any
        // database work.
        QuestionResultDao dao = (QuestionResultDao) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // Only a normal return reaches setTransactionSuccessful. Otherwise endTransaction
                // rolls back.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.deleteStatement).release(statement);
        }
        // The row count from the delete is discarded, so callers only learn that the run finished.
        return Unit.INSTANCE;
    }
}
