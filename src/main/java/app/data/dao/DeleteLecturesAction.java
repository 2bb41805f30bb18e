/*
 * Serves as the body of a coroutine launched with a ReaderAdapter whose delegate is a GameDao2.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. invokeSuspend runs
 * the DAO's shared delete statement inside a Room transaction and blocks the calling thread until
 * it is done.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.GameDao2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Empties lecture_table in one Room transaction; never suspends, returns Unit.
 */
public final class DeleteLecturesAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;

    public DeleteLecturesAction(final ReaderAdapter daoHolder, final Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation shape that Function2 carries.
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteLecturesAction(this.daoHolder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteLecturesAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        KotlinIntrinsics.throwOnFailure(param);
        // The next check throws if this runs inside a suspending Room transaction, because the
        // blocking calls below cannot join it.
        GameDao2 dao = (GameDao2) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // acquire lends out the DAO's compiled statement for reuse; the outer finally always
        // releases it, even when the delete or the transaction throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
                // delete back, leaving the table as it was.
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
