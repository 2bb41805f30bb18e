/*
 * Records whether one question was answered correctly, as a Room row in question_result_table
 * keyed by a string id, and turns it into a two-entry map. Companion.create copies a Question's id
 * and its nullable success flag, with null read as false. toDictionary then gives the question id
 * under "id" and the flag under "is_correct", so the row's own id never reaches the map.
 */
package co.priveria.admin.autoshkolla.architecture.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import co.priveria.admin.autoshkolla.architecture.models.exam.Question;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@Entity(tableName = "question_result_table")
public final class QuestionResult {

    /**
     * Single shared instance through which create is reached, as in
     * QuestionResult.Companion.create(question).
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Primary key of the row; create sets it, otherwise it keeps its empty default.
     */
    @ColumnInfo(name = "question_result_id")
    @PrimaryKey
    private String id = "";
    private int questionId;
    private boolean isSuccess;

    public final String getId() {
        return this.id;
    }

    public final int getQuestionId() {
        return this.questionId;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setId(String id) {
        // Throws on null, so id can never become null.
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final Map<String, Object> toDictionary() {
        Pair[] pairs = new Pair[2];
        // The "id" entry holds the question id, not the row id; for example, questionId 12
        // answered correctly gives {id=12, is_correct=true}.
        pairs[0] = new Pair("id", this.questionId);
        pairs[1] = new Pair("is_correct", this.isSuccess);
        return MapsKt.mapOf(pairs);
    }

    public static final class Companion {

        private Companion() {
        }

        public final QuestionResult create(Question question) {
            Intrinsics.checkParameterIsNotNull(question, "question");
            final QuestionResult result = new QuestionResult();
            result.setId(b.a.a.a.b.a.f_2.a(64));
            result.setQuestionId(question.getId());
            // isAnsweredSuccess is null until a verdict is set, and again after Question.clear;
            // that case is stored as false, so an unanswered question counts as incorrect.
            Boolean answeredSuccess = question.isAnsweredSuccess();
            boolean success;
            if(answeredSuccess != null) {
                success = answeredSuccess;
            } else {
                success = false;
            }

            result.setSuccess(success);
            return result;
        }

        /**
         * Delegates to the private constructor so that the static field can be built with a null
         * marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
