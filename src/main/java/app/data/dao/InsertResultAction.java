/*
 * Saves one question result through QuestionResultDao's insertion adapter, run as a coroutine
 * body. invoke makes a fresh copy via create and calls invokeSuspend. invokeSuspend wraps the
 * single insert in a transaction and returns Unit, not a row id.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.CoroutineState;
import app.database.QuestionResultDao;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import intrinsics.KotlinIntrinsics;
import app.storage.DataDispatcher;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult;
import kotlinx.coroutines.CoroutineScope;

public final class InsertResultAction extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DataDispatcher daoHolder;
    /**
     * The entity written on this run. create carries it into the copy along with the dispatcher.
     */
    public final QuestionResult result;

    public InsertResultAction(final DataDispatcher daoHolder, final QuestionResult result, final Continuation continuation) {
        super(2, continuation);
        this.daoHolder = daoHolder;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        return new InsertResultAction(this.daoHolder, this.result, continuation);
    }


    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InsertResultAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        KotlinIntrinsics.throwOnFailure(param);
        // The DAO is the dispatcher's target, cast without a check.
        QuestionResultDao dao = (QuestionResultDao) this.daoHolder.target;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // The single-entity overload of insert is chosen. A throw from it skips the success mark,
        // so endTransaction rolls back.
        try {
            ((EntityInsertionAdapter) dao.insertionAdapter).insert(this.result);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
