package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutines.context.Continuation;
import app.coroutines.lambda.CoroutineSuspendLambda;
import app.coroutine.CoroutineState;
import app.database.EventStore;
import app.functions.SuspendFunction2;
import app.lang.UnitValue;
import app.runtime.KotlinIntrinsics;
import app.storage.DataDispatcher;
import coroutine.job.CoroutineScope;

/**
 * Executes the dao's shared delete statement once in a Room transaction; never suspends, returns
 * Unit.
 */
public final class DeleteSecondStatementAction extends CoroutineSuspendLambda implements SuspendFunction2 {

    public final DataDispatcher daoHolder;

    public DeleteSecondStatementAction(final DataDispatcher daoHolder, final Continuation continuation) {
        super(continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteSecondStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it immediately.
        return ((DeleteSecondStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        EventStore dao = (EventStore) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The statement is shared and reused. The outer finally releases it on every path, even
        // when beginTransaction throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // A throw here skips setTransactionSuccessful, so the delete rolls back.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.deleteStatement).release(statement);
        }
        return UnitValue.INSTANCE;
    }
}
