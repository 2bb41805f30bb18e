package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.coroutines.context.Continuation;
import app.coroutines.lambda.CoroutineSuspendLambda;
import app.coroutine.CoroutineState;
import app.database.EventStore;
import app.functions.SuspendFunction2;
import app.lang.UnitValue;
import app.runtime.KotlinIntrinsics;
import app.storage.DataDispatcher;
import coroutine.job.CoroutineScope;

import java.util.List;

/**
 * Inserts every element of items in one Room transaction, so all rows are kept or none. Completes
 * in a single invokeSuspend call.
 */
public final class InsertListSecondAction extends CoroutineSuspendLambda implements SuspendFunction2 {

    public final DataDispatcher daoHolder;
    public final List items;

    public InsertListSecondAction(final DataDispatcher daoHolder, final List items, final Continuation continuation) {
        super(continuation);
        this.daoHolder = daoHolder;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertListSecondAction(this.daoHolder, this.items, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertListSecondAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        // The assert below throws when this thread is inside a suspending Room transaction.
        EventStore dao = (EventStore) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // endTransaction commits only after setTransactionSuccessful, so an insert that throws
        // rolls back the whole list.
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.items);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return UnitValue.INSTANCE;
    }
}
