/*
 * Inserts a list of rows through a DAO's insertion adapter inside a single transaction, as a
 * coroutine body. invoke builds a fresh copy via create and calls invokeSuspend. The DAO comes
 * from the holder's delegate, and its database is read once into a local that all the transaction
 * steps share.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.ClearTableDaoState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class InsertListTransactionAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;
    /**
     * Kept across create, so the copy that actually runs inserts the same list.
     */
    public final List items;

    public InsertListTransactionAction(final ReaderAdapter daoHolder, final List items, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertListTransactionAction(this.daoHolder, this.items, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertListTransactionAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        ClearTableDaoState dao = (ClearTableDaoState) this.daoHolder.delegate;
        RoomDatabase database = (RoomDatabase) dao.database;
        // The check runs before beginTransaction, so a misuse fails with no transaction left open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.items);
            database.setTransactionSuccessful();
        } finally {
            // Always reached. It commits only when setTransactionSuccessful ran; otherwise the
            // partly inserted batch is rolled back.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
