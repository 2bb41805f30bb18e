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
        // The lecture is handled inside a transaction. If setTransactionSuccessful is never
        // reached, for example because the adapter throws, endTransaction rolls the change back.
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.deleteOrUpdateAdapter.handleMultiple(lectures)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }
}
