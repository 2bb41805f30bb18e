/*
 * Holds a user's profile as a Room row in user_table keyed by user_id, and builds it from JSON
 * with Gson. The @SerializedName values map snake_case JSON keys onto the fields. Trophy, question
 * and exam lists are held as ArrayLists, with the Converters class declared for Room to store
 * them. Companion.create is the parsing path; the setters let callers change fields afterwards,
 * and only setIdentifier rejects null.
 */
package co.priveria.admin.autoshkolla.architecture.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import converters.Converters;

import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@Entity(
        tableName = "user_table"
)
@TypeConverters(value = {Converters.class, Converters.class, Converters.class})
public final class User {

    public static final Companion Companion = new Companion(null);

    // Primary key; with no @SerializedName, Gson reads it from a JSON key named "identifier", and
    // a missing key leaves it empty.
    @ColumnInfo(name = "user_id")
    @PrimaryKey
    private String identifier = "";
    @SerializedName("fullname")
    private String name;
    private String email;
    @SerializedName("email_verified_at")
    private String verifiedAt;
    @SerializedName("phone_number")
    private String phone;
    @SerializedName("is_profile_completed")
    private boolean isCompleted;
    private String city;
    @SerializedName("show_ads")
    private boolean showAds = true;
    @SerializedName("games_count")
    private int gamesCount;
    // The three lists start empty, so a JSON body without these keys still yields non-null lists,
    // though the setters accept null.
    private ArrayList<UserTrophy> trophies = new ArrayList();
    private ArrayList<UserQuestion> questions = new ArrayList();
    private ArrayList<UserExam> exams = new ArrayList();

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    // Returns the live list, so a caller's additions or removals change this User directly.
    public final ArrayList<UserExam> getExams() {
        return this.exams;
    }

    public final int getGamesCount() {
        return this.gamesCount;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final ArrayList<UserQuestion> getQuestions() {
        return this.questions;
    }

    public final boolean getShowAds() {
        return this.showAds;
    }

    public final ArrayList<UserTrophy> getTrophies() {
        return this.trophies;
    }

    public final String getVerifiedAt() {
        return this.verifiedAt;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExams(ArrayList<UserExam> exams) {
        this.exams = exams;
    }

    public final void setGamesCount(int gamesCount) {
        this.gamesCount = gamesCount;
    }

    public final void setIdentifier(String identifier) {
        // The only null check among the setters, because identifier is the Room primary key.
        Intrinsics.checkParameterIsNotNull(identifier, "<set-?>");
        this.identifier = identifier;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setQuestions(ArrayList<UserQuestion> questions) {
        this.questions = questions;
    }

    public final void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public final void setTrophies(ArrayList<UserTrophy> trophies) {
        this.trophies = trophies;
    }

    public final void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public static final class Companion {

        private Companion() {
        }

        public final User create(String string) {
            Intrinsics.checkParameterIsNotNull(string, "string");
            // Malformed JSON makes Gson throw JsonSyntaxException rather than return a partial
            // User.
            return new Gson().fromJson(string, User.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
