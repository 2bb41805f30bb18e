/*
 * Runs the UserDao's shared clear statement as a coroutine body. invoke makes a fresh copy via
 * create and calls invokeSuspend, which borrows the statement, executes it in a transaction and
 * returns Unit. The DAO is read from the holder's delegate, the same field that InsertUserAction
 * and QueryUserByIdAction read.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import dao.UserDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteThirdStatementAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;

    public DeleteThirdStatementAction(final ReaderAdapter daoHolder, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new DeleteThirdStatementAction(this.daoHolder, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteThirdStatementAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        UserDao dao = (UserDao) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // Shared statements are reused across calls, so this borrow is paired with the release in
        // the outer finally. The transaction is opened only after the statement is held.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.clearStatement).acquire();
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // If this throws, the success mark is skipped and endTransaction rolls back before
                // the statement is released.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.clearStatement).release(statement);
        }
        return Unit.INSTANCE;
    }
}
