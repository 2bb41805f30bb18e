/*
 * Keeps the lectures in memory, searches their nested item trees to mark or replace an item by id,
 * and hands database writes to background coroutines on the IO dispatcher. setLectures fills the
 * shared list, and the lookups and the category view read it. findParentLecture edits that list in
 * place and then persists the lecture it found.
 */
package app.data

import app.binding.ErrorLogger
import app.catalog.AppSettings
import app.database.GameDao2
import co.priveria.admin.autoshkolla.application.App
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

object LectureRepository {
    /**
     * The DAO is opened on first access to this object.
     */
    // getGameDao returns the lecture DAO: the declared type decides (see MyDataBase).
    val database: GameDao2 =
        MyDataBase.lock.getDatabase(App.getInstance().baseContext).gameDao

    val lectures = ArrayList<Lecture>()

    /**
     * Built anew on each read from the current learn category, so the result follows that setting.
     */
    val categoryLectures: ArrayList<Lecture>
        @JvmStatic get() = lectures
            .filter { it.categories.contains(AppSettings.getLearnCategory()) }
            .toCollection(ArrayList())

    /**
     * Replaces the contents in place, so code holding the lectures list sees the update.
     */
    fun setLectures(items: List<Lecture>) {
        lectures.apply {
            clear()
            addAll(items)
        }
    }

    // Marks the item with the given id as seen and returns the list that holds it
    fun markSeen(
        itemId: Int,
        arrayList: ArrayList<LectureItem>,
    ): List<LectureItem>? {
        // Depth-first: each item is checked before its children. If item 5 is nested under item 2,
        // a call for 5 checks 2 and then descends into 2's items. Returns null when nothing
        // matches.
        val size = arrayList.size
        var i = 0
        while (true) {
            if (i >= size) return null
            val item = arrayList[i]
            if (item.id == itemId) {
                arrayList[i].setHasSeenLecture(true)
                return arrayList
            }
            if (item.items.isNotEmpty()) {
                val replaced = markSeen(itemId, item.items)
                if (replaced != null) return replaced
            }
            i++
        }
    }

    /**
     * Goes through markSeen, so finding the lecture also flags the matched item as seen. The first
     * lecture that contains the item is returned.
     */
    fun findLectureByItemId(itemId: Int): Lecture? {
        lectures.forEach { lecture ->
            if (markSeen(itemId, lecture.items) != null) {
                return lecture
            }
        }
        return null
    }

    fun replaceItem(
        arrayList: ArrayList<LectureItem>,
        lectureItem: LectureItem,
    ): List<LectureItem>? {
        val size = arrayList.size
        var i = 0
        while (true) {
            if (i >= size) return null
            val item = arrayList[i]
            if (item.id == lectureItem.id) {
                arrayList[i] = lectureItem
                return arrayList
            }
            if (item.items.isNotEmpty()) {
                val replaced = replaceItem(item.items, lectureItem)
                if (replaced != null) return replaced
            }
            i++
        }
    }

    /**
     * Every lecture that contains the item gets it replaced, and the last such lecture wins. With
     * no match, an empty new Lecture is returned and is still passed to the background write.
     */
    @JvmStatic
    fun findParentLecture(lectureItem: LectureItem): Lecture {
        val lectureRef = Ref.ObjectRef<Lecture>()
        lectureRef.element = Lecture()

        lectures.forEach { lecture ->
            if (replaceItem(lecture.items, lectureItem) != null) {
                lectureRef.element = lecture
            }
        }

        // Persist the changed lecture in the background
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch(block = LectureDeleteCoroutine(lectureRef))
            .invokeOnCompletion(ErrorLogger)

        // Returns at once, while the write may still be running.
        return lectureRef.element
    }

    /**
     * Writes the given lectures to the database in the background.
     */
    fun saveLectures(lecturesToSave: List<Lecture>) {
        // The empty exception handler keeps a failed insert from reaching the default handler, and
        // ErrorLogger receives the outcome on completion.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            database.database.assertNotSuspendingTransaction()
            database.database.beginTransaction()
            try {
                database.insertionAdapter.insert(lecturesToSave)
                database.database.setTransactionSuccessful()
            } finally {
                database.database.endTransaction()
            }
        }.invokeOnCompletion(ErrorLogger)
    }
}
