/*
 * Records one played game session, stored as a Room row in game_table and also mapped from JSON.
 * Each instance gets its own locally generated primary key (staticId), kept apart from the id the
 * JSON carries (gId). toDictionary flattens only part of the session into a string-keyed map.
 * Points, question count, end flag and both ids are left out of that map.
 */
package co.priveria.admin.autoshkolla.architecture.models.game;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import converters.Converters;

import app.dialog.DialogHelper;

@Entity(tableName = "game_table")
@TypeConverters({Converters.class})
public final class Game {
    private String category;
    private int duration;
    private int failedQuestionId;
    @SerializedName("id")
    private int gId;
    private boolean hasReachedEnd;
    private int points;
    private int questionsCount;
    @PrimaryKey
    @ColumnInfo(name = "game_id")
    private String staticId = DialogHelper.generateId();
    private ArrayList<Integer> successQuestionsId = new ArrayList();

    // Always puts "source" = "android" and the duration, then adds each optional key only when its
    // value is set. For example, with duration 120, successQuestionsId [3, 7], failedQuestionId 0
    // and category null, the result is {source=android, duration=120, questions=[3, 7]}.
    public final Map<String, Object> toDictionary() {
        Pair p = new Pair("source", "android");
        Pair p2 = new Pair("duration", Integer.valueOf(this.duration));
        Map mutableMapOf = MapsKt.mutableMapOf(p, p2);
        ArrayList successQuestionsId = this.successQuestionsId;
        if (successQuestionsId != null) {
            // The list object itself goes into the map, not a copy, so later changes to it show
            // through the returned map.
            mutableMapOf.put("questions", successQuestionsId);
        }
        int failedQuestionId = this.failedQuestionId;
        // A failed question id of 0 counts as "none", so no question with id 0 can ever be
        // reported here.
        if (failedQuestionId != 0) {
            mutableMapOf.put("failed_question_id", Integer.valueOf(failedQuestionId));
        }
        String category = this.category;
        if (category != null) {
            mutableMapOf.put("category", category);
        }
        return mutableMapOf;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getFailedQuestionId() {
        return this.failedQuestionId;
    }

    public final int getGId() {
        return this.gId;
    }

    public final boolean getHasReachedEnd() {
        return this.hasReachedEnd;
    }

    public final int getPoints() {
        return this.points;
    }

    public final int getQuestionsCount() {
        return this.questionsCount;
    }

    public final String getStaticId() {
        return this.staticId;
    }

    public final ArrayList<Integer> getSuccessQuestionsId() {
        return this.successQuestionsId;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setFailedQuestionId(int failedQuestionId) {
        this.failedQuestionId = failedQuestionId;
    }

    public final void setGId(int gId) {
        this.gId = gId;
    }

    public final void setHasReachedEnd(boolean hasReachedEnd) {
        this.hasReachedEnd = hasReachedEnd;
    }

    public final void setPoints(int points) {
        this.points = points;
    }

    public final void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public final void setStaticId(String staticId) {
        this.staticId = staticId;
    }

    public final void setSuccessQuestionsId(ArrayList<Integer> successQuestionsId) {
        this.successQuestionsId = successQuestionsId;
    }
}
