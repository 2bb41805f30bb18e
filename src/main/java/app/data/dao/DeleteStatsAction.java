/*
 * Serves as a coroutine body for a ReaderAdapter whose delegate is a DashboardStatsDao. invoke
 * creates a new instance bound to the given continuation and runs invokeSuspend directly.
 * invokeSuspend borrows the DAO's shared delete statement, runs it in a blocking transaction and
 * hands the statement back afterwards.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.DashboardStatsDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Empties dashboard_stats_table in one Room transaction; never suspends, returns Unit.
 */
public final class DeleteStatsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;

    /**
     * Stores only the holder; the DAO is looked up each time the body runs, not at construction.
     */
    public DeleteStatsAction(final ReaderAdapter daoHolder, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteStatsAction(this.daoHolder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteStatsAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        KotlinIntrinsics.throwOnFailure(param);
        // The delegate must be a DashboardStatsDao; any other DAO makes this cast throw
        // ClassCastException before anything is deleted.
        DashboardStatsDao dao = (DashboardStatsDao) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The statement is shared by all callers of this DAO, so release in the outer finally is
        // needed for the next acquire to reuse it.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // The delete commits only when it returns normally; an exception rolls it back in
                // endTransaction and then propagates to the coroutine.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.deleteStatement).release(statement);
        }
        return Unit.INSTANCE;
    }
}
