package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.binding3.ReaderAdapter;
import app.coroutines.context.Continuation;
import app.coroutines.lambda.CoroutineSuspendLambda;
import app.coroutine.CoroutineState;
import app.database.Converters;
import app.functions.SuspendFunction2;
import app.lang.UnitValue;
import app.runtime.KotlinIntrinsics;
import coroutine.job.CoroutineScope;

/**
 * Runs the dao's shared clear statement once inside a Room transaction; never suspends and returns
 * Unit.
 */
public final class DeleteThirdStatementAction extends CoroutineSuspendLambda implements SuspendFunction2 {

    public final ReaderAdapter daoHolder;

    public DeleteThirdStatementAction(final ReaderAdapter daoHolder, final Continuation continuation) {
        super(continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteThirdStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs a fresh instance bound to the given continuation.
        return ((DeleteThirdStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows if resumed with a failure result.
        KotlinIntrinsics.throwOnFailure(param);
        Converters dao = (Converters) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // Acquire must be paired with release. The outer finally returns the shared statement even
        // if beginTransaction throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.clearStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // A throw here skips setTransactionSuccessful, so endTransaction rolls the delete
                // back.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.clearStatement).release(statement);
        }
        return UnitValue.INSTANCE;
    }
}
