/*
 * Reads every row of the lecture table into new Lecture objects and turns the stored category and
 * item strings into lists through the DAO's converters. It stores the result in a shared
 * reference, which the caller reads after the coroutine finishes.
 */
package app.data

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class LectureLoadCoroutine(
    private val lectureRef: Ref.ObjectRef<ArrayList<Lecture>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val dao = LectureRepository.database
        val query = RoomSQLiteQuery.acquire("SELECT * from lecture_table", 0)
        dao.database.assertNotSuspendingTransaction()
        val cursor: Cursor = dao.database.query(query, null)
        val list: ArrayList<Lecture>
        try {
            // Each lookup throws when the column is absent, so a schema mismatch fails before any
            // row is read.
            val idIndex = cursor.getColumnIndexOrThrow("lecture_id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val descIndex = cursor.getColumnIndexOrThrow("desc")
            val photoIndex = cursor.getColumnIndexOrThrow("photo")
            val typeIndex = cursor.getColumnIndexOrThrow("type")
            val categoriesIndex = cursor.getColumnIndexOrThrow("categories")
            val itemsIndex = cursor.getColumnIndexOrThrow("items")
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val lecture = Lecture()
                lecture.id = cursor.getInt(idIndex)
                // Null text columns stay null instead of being passed to getString.
                lecture.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                lecture.desc = if (cursor.isNull(descIndex)) null else cursor.getString(descIndex)
                lecture.photo = if (cursor.isNull(photoIndex)) null else cursor.getString(photoIndex)
                lecture.type = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                val categories = if (cursor.isNull(categoriesIndex)) null else cursor.getString(categoriesIndex)
                lecture.categories = dao.converters.toCategoryList(categories)
                val items = if (cursor.isNull(itemsIndex)) null else cursor.getString(itemsIndex)
                lecture.items = dao.converters2.toLectureItemList(items)
                list.add(lecture)
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen even when reading fails.
            cursor.close()
            query.release()
        }
        // Assigned only after the loop completes, so on failure the reference keeps its previous
        // value.
        lectureRef.element = list
    }
}
