/*
 * Reads every row of exam_table through the exam DAO's Room database with a hand-built query and
 * maps each row to an Exam. The questions and latestResults columns are decoded by the DAO's two
 * converters. The finished list is stored in the given Ref only after all rows are read. The
 * function is suspend, but the query and cursor work block the caller's thread. If the query or a
 * column lookup throws, the Ref keeps its old value.
 */
package app.data

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import kotlin.jvm.internal.Ref

object ExamLoader {

    suspend fun load(listRef: Ref.ObjectRef<ArrayList<Exam>>) {
        val dao = DataCache.examDatabase
        // This takes a pooled statement with zero bind arguments, and the finally block returns it
        // to the pool.
        val query = RoomSQLiteQuery.acquire("SELECT * from exam_table", 0)
        // This throws if the current thread is inside a suspending Room transaction, before the
        // blocking query starts.
        dao.database.assertNotSuspendingTransaction()
        val cursor: Cursor = dao.database.query(query, null)
        val list: ArrayList<Exam>
        try {
            // A missing column throws IllegalArgumentException here, before any row is read.
            val idIndex = cursor.getColumnIndexOrThrow("exam_id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val descIndex = cursor.getColumnIndexOrThrow("desc")
            val durationIndex = cursor.getColumnIndexOrThrow("duration")
            val questionsIndex = cursor.getColumnIndexOrThrow("questions")
            val categoryIndex = cursor.getColumnIndexOrThrow("category")
            val latestResultsIndex = cursor.getColumnIndexOrThrow("latestResults")
            // The list is sized to the row count, so it does not grow while rows are added.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val exam = Exam()
                exam.id = cursor.getInt(idIndex)
                // SQL NULL is kept as Kotlin null for the nullable text fields.
                exam.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                exam.desc = if (cursor.isNull(descIndex)) null else cursor.getString(descIndex)
                exam.duration = cursor.getInt(durationIndex)
                val questions = if (cursor.isNull(questionsIndex)) null else cursor.getString(questionsIndex)
                // The stored text, or null, goes straight to the converter, which decides the list
                // value.
                exam.questions = dao.converters.toQuestionList(questions)
                exam.category = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                val latestResults = if (cursor.isNull(latestResultsIndex)) null else cursor.getString(latestResultsIndex)
                exam.latestResults = dao.converters2.toIdList(latestResults)
                list.add(exam)
            }
        } finally {
            // The cursor is closed and the statement released even when mapping throws.
            cursor.close()
            query.release()
        }
        listRef.element = list
    }
}
