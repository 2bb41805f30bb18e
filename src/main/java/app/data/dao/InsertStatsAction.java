/*
 * Serves as a coroutine body that writes a batch through a ReaderAdapter whose delegate is a
 * DashboardStatsDao. invoke builds a fresh instance through create and runs invokeSuspend at once.
 * invokeSuspend inserts every item in one blocking transaction, so either the whole batch is
 * stored or none of it is.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.DashboardStatsDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Writes the stats rows into dashboard_stats_table in one Room transaction; returns Unit.
 */
public final class InsertStatsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;
    /**
     * A raw list that is not copied: create passes the same reference on, so changes to it before
     * the body runs change what is written.
     */
    public final List items;

    public InsertStatsAction(final ReaderAdapter daoHolder, final List items, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertStatsAction(this.daoHolder, this.items, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertStatsAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        KotlinIntrinsics.throwOnFailure(param);
        // The delegate must be a DashboardStatsDao, or this cast throws before the transaction
        // begins.
        DashboardStatsDao dao = (DashboardStatsDao) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.items);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
