/*
 * Models one exam question as a Room row in questions_table keyed by question_id, read from short
 * JSON keys such as "n", "alts" and "e_id". It also holds answer state set through setters:
 * isAnswered and the nullable isAnsweredSuccess. clear resets only that pair, while
 * clearAlternatives resets each Alternative's user answer, so restarting a question needs both
 * calls. isQuestionCorrect compares each alternative's correct and user answers, and
 * QuestionResult.create later reads isAnsweredSuccess. Companion builds instances from a JSON
 * object, from a JSON array, or from name, alternatives and points.
 */
package co.priveria.admin.autoshkolla.architecture.models.exam;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import converters.Converters;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A representation of a Question object
 */
@Entity(tableName = "questions_table")
@TypeConverters(value = {Converters.class})
public final class Question {


    // Has no @SerializedName, so Gson maps it from a JSON key named "id".
    @ColumnInfo (name = "question_id")
    @PrimaryKey
    private int id;

    @com.google.gson.annotations.SerializedName(value = "n")
    private String name;

    @com.google.gson.annotations.SerializedName(value = "g")
    private int groupId;

    @com.google.gson.annotations.SerializedName(value = "alts")
    private List<Alternative> alternatives = CollectionsKt.emptyList();

    @com.google.gson.annotations.SerializedName(value = "img")
    private String photo;

    @com.google.gson.annotations.SerializedName(value = "nr")
    private int qNumber;

    @com.google.gson.annotations.SerializedName(value = "p")
    private int points;

    @com.google.gson.annotations.SerializedName(value = "e_id")
    private int examId;


    private boolean isAnswered;
    // Three states: null before a verdict, then true or false; clear puts it back to null.
    private Boolean isAnsweredSuccess;

    public static final Companion Companion = new Companion(null);

    // Leaves alternatives untouched; pair this with clearAlternatives for a full reset.
    public final void clear() {
        this.isAnswered = false;
        this.isAnsweredSuccess = null;
    }

    public final void clearAlternatives() {
        // Changes each Alternative in place without replacing the list, so it also works on the
        // immutable default list.
        Iterator<Alternative> iterator = this.alternatives.iterator();

        while(iterator.hasNext()) {
            Alternative alternative = iterator.next();
            alternative.setUserAnswer(false);
        }

    }

    public final List<Alternative> getAlternatives() {
        return this.alternatives;
    }

    public final int getExamId() {
        return this.examId;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getQNumber() {
        return this.qNumber;
    }

    public final boolean isAnswered() {
        return this.isAnswered;
    }

    public final Boolean isAnsweredSuccess() {
        return this.isAnsweredSuccess;
    }

    public final boolean isQuestionCorrect() {
        Iterator<Alternative> iterator = this.alternatives.iterator();

        Alternative alternative;
        // Stops at the first alternative whose correct and user answers differ and returns false;
        // it returns true once the list runs out. For example, correct [true, false, true] against
        // user [true, false, false] fails on the third item.
        do {
            if(!iterator.hasNext()) {
                return true;
            }

            alternative = iterator.next();
        } while(alternative.getCorrectAnswer() == alternative.getUserAnswer());

        return false;
    }

    public final void setAlternatives(List<Alternative> alternatives) {
        Intrinsics.checkParameterIsNotNull(alternatives, "<set-?>");
        this.alternatives = alternatives;
    }

    public final void setAnswered(boolean isAnswered) {
        this.isAnswered = isAnswered;
    }

    public final void setAnsweredSuccess(Boolean isAnsweredSuccess) {
        this.isAnsweredSuccess = isAnsweredSuccess;
    }

    public final void setExamId(int examId) {
        this.examId = examId;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPoints(int points) {
        this.points = points;
    }

    public final void setQNumber(int qNumber) {
        this.qNumber = qNumber;
    }

    @Override
    public String toString() {
        // Gson skips the static Companion field and writes annotated fields under their short
        // keys, such as name under "n". The answer-state fields are written under their own names,
        // so the output can be parsed back by Companion.create(String).
        String json = (new GsonBuilder()).create().toJson(this);
        Intrinsics.checkExpressionValueIsNotNull(json, "GsonBuilder().create().toJson(this)");
        return json;
    }

    public static final class Companion {

        private Companion() {
        }

        public final Question create(String string) {
            Intrinsics.checkParameterIsNotNull(string, "string");
            return new Gson().fromJson(string, Question.class);
        }

        /**
         * Sets only the three given fields; id, groupId and examId stay 0, and isAnsweredSuccess
         * stays null.
         */
        public final Question create(String name, List<Alternative> alternatives, int points) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(alternatives, "alternatives");
            final Question question = new Question();
            question.setName(name);
            question.setAlternatives(alternatives);
            question.setPoints(points);
            return question;
        }

        public final ArrayList<Question> createArray(String string) {
            Intrinsics.checkParameterIsNotNull(string, "string");
            // Anonymous subclass keeps the generic list type for Gson
            Object questions = (new Gson()).fromJson(string, (new TypeToken<ArrayList<Question>>() {
            }).getType());
            // The cast holds because the TypeToken makes Gson build an ArrayList of Question.
            return (ArrayList)questions;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
