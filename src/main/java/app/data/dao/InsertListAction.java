/*
 * Inserts a list of entities through GameDao2's insertion adapter as a coroutine body. invoke
 * builds a fresh copy via create and calls invokeSuspend. invokeSuspend opens a transaction,
 * inserts every item, marks the transaction successful and returns Unit.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.GameDao2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class InsertListAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;
    /**
     * Passed on unchanged to each copy made by create. The action holds the caller's list
     * reference, not a copy of the list.
     */
    public final List items;

    public InsertListAction(final ReaderAdapter daoHolder, final List items, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertListAction(this.daoHolder, this.items, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertListAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        GameDao2 dao = (GameDao2) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // One transaction covers the whole list. If any item fails, the success mark is skipped
        // and the rows inserted before it are rolled back too. An empty list commits with nothing
        // inserted.
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.items);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
