/*
 * Writes the lecture held in a shared reference back to its table through the DAO's update
 * adapter, inside a single database transaction.
 */
package app.data

import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class LectureDeleteCoroutine(
    private val platformRef: Ref.ObjectRef<Lecture>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val dao = LectureRepository.database
        val lectures = arrayOf(platformRef.element)
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.updateAdapter.handleMultiple(lectures)
            dao.database.setTransactionSuccessful()
        } finally {
            // endTransaction without a prior setTransactionSuccessful rolls back, so a failing
            // update leaves the table unchanged.
            dao.database.endTransaction()
        }
    }
}
