/*
 * Serves as a coroutine body that empties the ExamDao's table through a DataDispatcher whose
 * target holds the DAO. invoke makes a new instance through create and runs invokeSuspend
 * immediately. invokeSuspend borrows the shared delete statement, runs it inside a blocking
 * transaction and always returns the statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.DataDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dao.ExamDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Empties exam_table in one Room transaction; never suspends, returns Unit.
 */
public final class ExamTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataDispatcher daoHolder;

    public ExamTask(final DataDispatcher daoHolder, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new ExamTask(this.daoHolder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ExamTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        KotlinIntrinsics.throwOnFailure(param);
        // The target must be an ExamDao, or this cast throws before any transaction begins.
        ExamDao dao = (ExamDao) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The statement is on loan from the DAO; the outer finally returns it even if
        // beginTransaction itself throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // Without a normal return, setTransactionSuccessful is skipped and endTransaction
                // rolls back, so the table keeps every row.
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
