package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.binding3.ReaderAdapter;
import app.coroutines.context.Continuation;
import app.coroutines.lambda.CoroutineSuspendLambda;
import app.coroutine.CoroutineState;
import app.database.ClearTableDaoState;
import app.functions.SuspendFunction2;
import app.lang.UnitValue;
import app.runtime.KotlinIntrinsics;
import coroutine.job.CoroutineScope;

/**
 * Clears through the dao's shared delete statement inside a Room transaction; the body never
 * suspends and returns Unit.
 */
public final class DeleteFirstStatementAction extends CoroutineSuspendLambda implements SuspendFunction2 {

    public final ReaderAdapter daoHolder;

    public DeleteFirstStatementAction(final ReaderAdapter daoHolder, final Continuation continuation) {
        super(continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteFirstStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteFirstStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        ClearTableDaoState dao = (ClearTableDaoState) this.daoHolder.delegate;
        RoomDatabase database = (RoomDatabase) dao.database;
        // Throws when this thread is inside a suspending Room transaction, before any statement is
        // taken.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = (SharedSQLiteStatement) dao.deleteStatement;
        // Acquire and release must pair. Release sits in the outer finally so the statement goes
        // back even if beginTransaction throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // Commits only after setTransactionSuccessful; otherwise rolls back.
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return UnitValue.INSTANCE;
    }
}
