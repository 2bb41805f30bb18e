/*
 * Serves as a coroutine body that writes a batch of exams through a DataDispatcher whose target is
 * an ExamDao. invoke builds a new instance through create and runs invokeSuspend directly.
 * invokeSuspend inserts all items inside one blocking Room transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.storage.DataDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dao.ExamDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Writes the exams into exam_table (INSERT OR REPLACE) in one Room transaction; returns Unit.
 */
public final class InsertTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataDispatcher daoHolder;
    /**
     * Passed on by reference in create, not copied, so the list must not change before the body
     * runs.
     */
    public final List items;

    public InsertTask(final DataDispatcher daoHolder, final List items, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertTask(this.daoHolder, this.items, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        KotlinIntrinsics.throwOnFailure(param);
        // The target must be an ExamDao, or this cast throws and nothing is written.
        ExamDao dao = (ExamDao) this.daoHolder.target;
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
