/*
 * Holds one quiz question both as a Room row in questions_table and as a Gson-mapped object whose
 * short JSON keys are bound by @SerializedName. Answer state lives in two layers: flags on the
 * question (answered, success, seen, favorite) and the user answer on each Alternative. clear and
 * clearAlternatives reset those layers separately. isQuestionCorrect and isSelected read the
 * alternatives to judge the current attempt, while getQuestionType and getFavDate turn the raw
 * type and date strings into typed values.
 */
package co.priveria.admin.autoshkolla.architecture.models.questionaire;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;

import converters.Converters;
import com.bumptech.glide.AppHelpers;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

/**
 * Room cannot store the List of alternatives as a column by itself, so it relies on the type
 * converters registered on the class.
 */
@Entity(tableName = "questions_table")
@TypeConverters({Converters.class})
public final class Question {

    @SerializedName("a")
    private String answer;
    private String date;
    @SerializedName("e_id")
    private int examId;
    @SerializedName("g")
    private int groupId;
    @PrimaryKey
    @ColumnInfo(name = "question_id")
    private int id;
    private boolean isAnswered;
    // Boxed so that null can stand for no recorded result, apart from true or false; clear() puts
    // it back to null.
    private Boolean isAnsweredSuccess;
    private boolean isFavorite;
    private boolean isSeen;
    @SerializedName("n")
    private String name;
    @SerializedName("url")
    private String photo;
    @SerializedName("p")
    private int points;
    @SerializedName("nr")
    private int qNumber;
    private boolean seenSelected;
    @SerializedName("t")
    private String type;
    @SerializedName("alts")
    private List<Alternative> alternatives = CollectionsKt.emptyList();

    // Resets only the question-level answer state; the user's choices on the alternatives stay set
    // until clearAlternatives is called.
    public final void clear() {
        this.isAnswered = false;
        this.isAnsweredSuccess = null;
    }

    public final void clearAlternatives() {
        for (Alternative alternative : this.alternatives) {
            alternative.setUserAnswer(false);
        }
    }

    public final List<Alternative> getAlternatives() {
        return this.alternatives;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getExamId() {
        return this.examId;
    }

    // A null date short-circuits to null without calling the parser.
    public final Date getFavDate() {
        String str = this.date;
        if (str != null) {
            return AppHelpers.parseServerDate(str);
        }
        return null;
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

    // Uppercases with Locale.ROOT so the result does not depend on the device language, e.g.
    // "written" becomes WRITTEN. A null type gives null, and any other text makes valueOf throw
    // IllegalArgumentException.
    public final QuestionType getQuestionType() {
        String str = this.type;
        if (str != null) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            return QuestionType.valueOf(upperCase);
        }
        return null;
    }

    public final boolean getSeenSelected() {
        return this.seenSelected;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isAnswered() {
        return this.isAnswered;
    }

    public final Boolean isAnsweredSuccess() {
        return this.isAnsweredSuccess;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    // Written questions count as correct once seen; others need every alternative answered as expected.
    public final boolean isQuestionCorrect() {
        boolean matches = false;
        if (getQuestionType() == QuestionType.WRITTEN) {
            return isSeen();
        }
        Iterable alternatives = this.alternatives;
        // An empty collection skips the loop and counts as correct. Otherwise every alternative's
        // user answer must equal its correct answer, so picking a wrong option and missing a right
        // one both fail. Example: correct flags true,false with user flags true,true fails on the
        // second alternative.
        if (!(alternatives instanceof Collection) || !((Collection) alternatives).isEmpty()) {
            Iterator iterator = alternatives.iterator();
            while (iterator.hasNext()) {
                Alternative alternative = (Alternative) iterator.next();
                if (alternative.getCorrectAnswer() == alternative.getUserAnswer()) {
                    matches = true;
                }
                if (!matches) {
                    return false;
                }
                // Reset so that each alternative is judged on its own.
                matches = false;
            }
            return true;
        }
        return true;
    }

    public final boolean isSeen() {
        return this.seenSelected;
    }

    // Stops at the first alternative the user marked; an empty list gives false.
    public final boolean isSelected() {
        for (Alternative alternative : this.alternatives) {
            if (alternative.getUserAnswer()) {
                return true;
            }
        }
        return false;
    }

    public final void setAlternatives(List<Alternative> alternatives) {
        this.alternatives = alternatives;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setAnswered(boolean isAnswered) {
        this.isAnswered = isAnswered;
    }

    public final void setAnsweredSuccess(Boolean isAnsweredSuccess) {
        this.isAnsweredSuccess = isAnsweredSuccess;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setExamId(int examId) {
        this.examId = examId;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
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

    public final void setSeen(boolean isSeen) {
        this.isSeen = isSeen;
    }

    public final void setSeenSelected(boolean seenSelected) {
        this.seenSelected = seenSelected;
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and writes every non-transient field, with nested
        // alternatives. It uses the @SerializedName keys where present and the field names
        // otherwise.
        String json = new GsonBuilder().create().toJson(this);
        return json;
    }
}
