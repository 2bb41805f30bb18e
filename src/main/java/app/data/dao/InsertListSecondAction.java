/*
 * Writes a batch of rows through EventStore's insertion adapter, run as a coroutine body. invoke
 * copies the action and its list via create and calls invokeSuspend. invokeSuspend checks that it
 * is not inside a suspending Room transaction, inserts the list in one transaction and returns
 * Unit.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.EventStore;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import app.storage.DataDispatcher;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class InsertListSecondAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataDispatcher daoHolder;
    /**
     * The adapter's list overload of insert is used, so each element is inserted in turn.
     */
    public final List items;

    public InsertListSecondAction(final DataDispatcher daoHolder, final List items, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertListSecondAction(this.daoHolder, this.items, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertListSecondAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        EventStore dao = (EventStore) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // All-or-nothing: a throw on any element leaves setTransactionSuccessful uncalled, and
        // endTransaction discards the rows already inserted.
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.items);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        // Returns Unit, because the adapter's insert hands back no result to pass on.
        return Unit.INSTANCE;
    }
}
