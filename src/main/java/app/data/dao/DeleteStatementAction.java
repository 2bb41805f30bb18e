package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.coroutines.context.Continuation;
import app.coroutines.lambda.CoroutineSuspendLambda;
import app.coroutine.CoroutineState;
import app.database.QuestionResultDao;
import app.functions.SuspendFunction2;
import app.lang.UnitValue;
import app.runtime.KotlinIntrinsics;
import app.storage.DataDispatcher;
import coroutine.job.CoroutineScope;

/**
 * Runs the dao's shared delete statement once inside a Room transaction; it never suspends and
 * returns Unit.
 */
public final class DeleteStatementAction extends CoroutineSuspendLambda implements SuspendFunction2 {

    public final DataDispatcher daoHolder;

    public DeleteStatementAction(final DataDispatcher daoHolder, final Continuation continuation) {
        super(continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        QuestionResultDao dao = (QuestionResultDao) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The shared statement is reused between calls, so it must be released on every path,
        // including a failed beginTransaction. That is why the release sits in the outer finally.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // A throw here skips setTransactionSuccessful, so endTransaction rolls back.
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
