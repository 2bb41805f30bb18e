package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.binding3.ReaderAdapter;
import app.coroutines.context.Continuation;
import app.coroutines.lambda.CoroutineSuspendLambda;
import app.coroutine.CoroutineState;
import app.database.Converters;
import app.functions.SuspendFunction2;
import app.lang.UnitValue;
import app.runtime.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import coroutine.job.CoroutineScope;

/**
 * Inserts one user row in its own Room transaction; runs to completion without suspending and
 * returns Unit.
 */
public final class InsertUserAction extends CoroutineSuspendLambda implements SuspendFunction2 {

    public final ReaderAdapter daoHolder;
    public final User user;

    public InsertUserAction(final ReaderAdapter daoHolder, final User user, final Continuation continuation) {
        super(continuation);
        this.daoHolder = daoHolder;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertUserAction(this.daoHolder, this.user, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertUserAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows if resumed with a failure result.
        KotlinIntrinsics.throwOnFailure(param);
        // The assert below throws when this thread is inside a suspending Room transaction.
        Converters dao = (Converters) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // Commit requires setTransactionSuccessful, so an insert that throws rolls back and leaves
        // no row.
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.user);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return UnitValue.INSTANCE;
    }
}
