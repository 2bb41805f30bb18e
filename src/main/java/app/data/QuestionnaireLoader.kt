/*
 * Reads every row of questionnaire_table through the questionnaire DAO's database, which is typed
 * as ClearTableDaoState, and builds one Questionnaire per row. The text columns are copied as they
 * are, and only the questions column is decoded, with the DAO's converters. The list is put into
 * the caller's Ref once all rows are done. As with the exam loader, the work runs on the caller's
 * thread.
 */
package app.data

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import kotlin.jvm.internal.Ref

object QuestionnaireLoader {

    suspend fun load(questionnaireRef: Ref.ObjectRef<ArrayList<Questionnaire>>) {
        val dao = DataCache.questionnaireDatabase
        // This is a statement with no arguments, taken from Room's pool and released in finally.
        val query = RoomSQLiteQuery.acquire("SELECT * from questionnaire_table", 0)
        val db = dao.database
        // This check comes before the query so that a blocking read is refused inside a suspending
        // transaction.
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(query, null)
        val list: ArrayList<Questionnaire>
        try {
            // Every column is looked up once, before the loop; a renamed column makes the load
            // fail without touching the Ref.
            val idIndex = cursor.getColumnIndexOrThrow("questionnaire_id")
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            val photoIndex = cursor.getColumnIndexOrThrow("photo")
            val descIndex = cursor.getColumnIndexOrThrow("desc")
            val categoryIndex = cursor.getColumnIndexOrThrow("category")
            val questionsIndex = cursor.getColumnIndexOrThrow("questions")
            // The list is pre-sized to the cursor's row count.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val questionnaire = Questionnaire()
                questionnaire.id = cursor.getInt(idIndex)
                questionnaire.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                questionnaire.photo = if (cursor.isNull(photoIndex)) null else cursor.getString(photoIndex)
                questionnaire.desc = if (cursor.isNull(descIndex)) null else cursor.getString(descIndex)
                // Category stays null when the column is NULL, so getQuestionnairesByCategory will
                // not match that row.
                questionnaire.category = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                val questions = if (cursor.isNull(questionsIndex)) null else cursor.getString(questionsIndex)
                // NULL text is passed to toQuestionList as null.
                questionnaire.questions = dao.converters.toQuestionList(questions)
                list.add(questionnaire)
            }
        } finally {
            // This runs even when a row fails, so the cursor and pooled statement are not leaked.
            cursor.close()
            query.release()
        }
        questionnaireRef.element = list
    }
}
