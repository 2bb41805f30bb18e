/*
 * Deletes rows with the EventStore's shared delete statement, as a coroutine body whose invoke
 * creates a fresh copy and runs invokeSuspend. The store comes from the dispatcher's target. Its
 * database and statement are read from the store again at each step rather than held in locals, so
 * both must stay the same objects for the whole run, or release would not match acquire.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.EventStore;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import app.storage.DataDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteSecondStatementAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataDispatcher daoHolder;

    public DeleteSecondStatementAction(final DataDispatcher daoHolder, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteSecondStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteSecondStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        EventStore dao = (EventStore) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // Borrowed before the transaction opens. The outer finally returns it whether or not the
        // delete succeeds.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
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
            ((SharedSQLiteStatement) dao.deleteStatement).release(statement);
        }
        // The result is always Unit. The deleted-row count that executeUpdateDelete returns is
        // dropped.
        return Unit.INSTANCE;
    }
}
