/*
 * Stores one user through the UserDao's insertion adapter as a coroutine body. invoke builds a
 * fresh copy via create and calls invokeSuspend. invokeSuspend checks that no suspending Room
 * transaction is active, inserts the user inside a transaction and returns Unit.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.binding3.ReaderAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import dao.UserDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import kotlinx.coroutines.CoroutineScope;

public final class InsertUserAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderAdapter daoHolder;
    /**
     * The entity to write. create copies this reference into the instance that runs.
     */
    public final User user;

    public InsertUserAction(final ReaderAdapter daoHolder, final User user, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertUserAction(this.daoHolder, this.user, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertUserAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        UserDao dao = (UserDao) this.daoHolder.delegate;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // beginTransaction is called just before this try, so the finally always has an open
        // transaction to end. Only a normal insert reaches the success mark and commits.
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.user);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
