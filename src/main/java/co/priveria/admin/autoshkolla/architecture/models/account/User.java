/*
 * Room entity for user_table that Gson also fills from JSON, using the keys given in
 * @SerializedName. It holds profile fields, a role string, per-licence access flags each paired
 * with an expiry date string, and lists of trophies, questions, exams and lecture item ids. The
 * access checks combine these flags with the learning category currently read from AppSettings.
 * getHasPremium lets non-USER roles and trial users through outside the KC and KD categories and
 * otherwise falls back to isPro, which picks the flag that matches the category. getUserRole
 * parses the role string, and getCanTakeScreenshot and getUserRoleResource depend on it.
 */
package co.priveria.admin.autoshkolla.architecture.models.account;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.catalog.AppSettings;
import app.catalog.LicenseCategory;

import converters.Converters;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.annotations.SerializedName;

import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion;
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy;

import com.bumptech.glide.AppHelpers;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Room cannot store ArrayList columns directly, so it converts the trophy, question, exam and
 * lecture lists through Converters.
 */
@Entity(tableName = "user_table")
@TypeConverters(value = {
        Converters.class,
        Converters.class,
        Converters.class,
        Converters.class
})
public final class User {

    // Primary key column user_id; it starts as an empty string so the key is never null, and
    // setIdentifier rejects null.
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    private String identifier = "";
    @SerializedName("fullname")
    private String name;
    private String email;
    @SerializedName("phone_number")
    private String phone;
    private String city;
    // Starts as "user", which getUserRole uppercases to USER; setRole rejects null, but any string
    // is accepted until getUserRole parses it.
    private String role = "user";
    @SerializedName("email_verified_at")
    private String verifiedAt;

    @SerializedName("survey_completed")
    private boolean surveyCompleted;

    // Each *_valid flag pairs with a *_valid_to date string. When a key is missing from the JSON,
    // Gson leaves the flag false and the date null.
    @SerializedName("plus_valid")
    private boolean isPlus;
    @SerializedName("plus_valid_to")
    private String plusValidTo;

    @SerializedName("a_valid")
    private boolean isA;
    @SerializedName("a_valid_to")
    private String aValidTo;

    @SerializedName("c1_valid")
    private boolean isC1;
    @SerializedName("c1_valid_to")
    private String c1ValidTo;

    @SerializedName("c_valid")
    private boolean isC;
    @SerializedName("c_valid_to")
    private String cValidTo;

    @SerializedName("d_valid")
    private boolean isD;
    @SerializedName("d_valid_to")
    private String dValidTo;

    @SerializedName("k95_c_valid")
    private boolean isCode95C;
    @SerializedName("k95_c_valid_to")
    private String code95CValidTo;

    @SerializedName("k95_d_valid")
    private boolean isCode95D;
    @SerializedName("k95_d_valid_to")
    private String code95DValidTo;

    @SerializedName("trial_valid")
    private boolean isTrial;
    @SerializedName("trial_valid_to")
    private String trialValidTo;

    @SerializedName("basic_valid")
    private boolean isBasic;
    @SerializedName("basic_valid_to")
    private String basicValidTo;

    @SerializedName("health_valid")
    private boolean isHealth;
    @SerializedName("health_valid_to")
    private String healthValidTo;

    @SerializedName("is_profile_completed")
    private boolean isCompleted;
    @SerializedName("games_count")
    private int gamesCount;

    // The lists start empty, but their setters store whatever they are given, null included.
    private ArrayList<UserTrophy> trophies = new ArrayList<>();

    private ArrayList<UserQuestion> questions = new ArrayList<>();

    private ArrayList<UserExam> exams = new ArrayList<>();

    private ArrayList<Integer> lectureItems = new ArrayList<>();

    // Each *Formatted getter returns null when the matching date string is null, and only
    // otherwise passes it to AppHelpers.formatShownDate.
    public final String getAValidFormatted() {
        return aValidTo != null ? AppHelpers.formatShownDate(aValidTo) : null;
    }

    public final String getAValidTo() {
        return this.aValidTo;
    }

    public final String getBasicValidFormatted() {
        return basicValidTo != null ? AppHelpers.formatShownDate(basicValidTo) : null;
    }

    public final String getBasicValidTo() {
        return this.basicValidTo;
    }

    public final String getC1ValidFormatted() {
        return c1ValidTo != null ? AppHelpers.formatShownDate(c1ValidTo) : null;
    }

    public final String getC1ValidTo() {
        return this.c1ValidTo;
    }

    public final String getCValidFormatted() {
        return cValidTo != null ? AppHelpers.formatShownDate(cValidTo) : null;
    }

    public final String getCValidTo() {
        return this.cValidTo;
    }

    // True only for MARKETING or ADMIN roles while the category is neither KC nor KD. For example,
    // ADMIN with category B gives true, ADMIN with KC gives false, and INSTRUCTOR always gives
    // false. Each branch calls getUserRole, so an unparseable role throws here.
    public final boolean getCanTakeScreenshot() {
        return (this.getUserRole() == UserRole.MARKETING && AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD)
                || (this.getUserRole() == UserRole.ADMIN && AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD);
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCode95CValidTo() {
        return this.code95CValidTo;
    }

    public final String getCode95DValidTo() {
        return this.code95DValidTo;
    }

    public final String getCodeCValidFormatted() {
        return code95CValidTo != null ? AppHelpers.formatShownDate(code95CValidTo) : null;
    }

    public final String getCodeDValidFormatted() {
        return code95DValidTo != null ? AppHelpers.formatShownDate(code95DValidTo) : null;
    }

    public final String getDValidFormatted() {
        return dValidTo != null ? AppHelpers.formatShownDate(dValidTo) : null;
    }

    public final String getDValidTo() {
        return this.dValidTo;
    }

    public final String getEmail() {
        return this.email;
    }

    public final ArrayList<UserExam> getExams() {
        return this.exams;
    }

    public final int getGamesCount() {
        return this.gamesCount;
    }

    public final boolean getHasPremium() {
        // Any role except USER (ADMIN, MARKETING, INSTRUCTOR) gets premium in every category other
        // than KC and KD, whatever its licence flags.
        if (getUserRole() != UserRole.USER && AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD) {
            return true;

        } else if (isTrial() && AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD) {
            return true;

        } else {
            // In KC and KD every role, trial included, reaches this line, so only the matching
            // Code 95 flag counts. For example, ADMIN in category KD with isCode95D false gives
            // false.
            return isPro();
        }
    }

    public final String getHealthValidTo() {
        return this.healthValidTo;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final ArrayList<Integer> getLectureItems() {
        return this.lectureItems;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPlusValidFormatted() {
        return plusValidTo != null ? AppHelpers.formatShownDate(plusValidTo) : null;
    }

    public final String getPlusValidTo() {
        return this.plusValidTo;
    }

    public final ArrayList<UserQuestion> getQuestions() {
        return this.questions;
    }

    public final String getRole() {
        return this.role;
    }

    public final boolean getSurveyCompleted() {
        return this.surveyCompleted;
    }

    public final String getTrialValidTo() {
        return this.trialValidTo;
    }

    public final ArrayList<UserTrophy> getTrophies() {
        return this.trophies;
    }

    public final UserRole getUserRole() {
        // Locale.ROOT keeps the result independent of the device language. Under a Turkish locale,
        // "admin" would uppercase to a dotted İ and no longer match ADMIN.
        String upperRole = this.role.toUpperCase(Locale.ROOT);
        KotlinIntrinsics.checkNotNullExpressionValue(upperRole, "this as java.lang.String).toUpperCase(Locale.ROOT)");

        // Enum.valueOf needs an exact constant name. "Instructor" becomes INSTRUCTOR and parses,
        // while an unknown string such as "guest" throws IllegalArgumentException.
        return UserRole.valueOf(upperRole);
    }

    public final int getUserRoleResource() {
        int resource = 0;
        // Maps each of the four roles to a drawable id. The default branch cannot be reached with
        // the current constants and throws if a new one is added without a case.
        switch (this.getUserRole()) {
            case USER:
                resource = R.drawable.ic_profile_circle;
                break;
            case ADMIN:
                resource = R.drawable.ic_admin;
                break;
            case MARKETING:
                resource = R.drawable.ic_marketing;
                break;
            case INSTRUCTOR:
                resource = R.drawable.ic_instructor;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resource;
    }

    public final String getVerifiedAt() {
        return this.verifiedAt;
    }

    public final boolean isA() {
        return this.isA;
    }

    public final boolean isBasic() {
        return this.isBasic;
    }

    public final boolean isC() {
        return this.isC;
    }

    public final boolean isC1() {
        return this.isC1;
    }

    public final boolean isCode95C() {
        return this.isCode95C;
    }

    public final boolean isCode95D() {
        return this.isCode95D;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isD() {
        return this.isD;
    }

    // True with the basic flag or any flag counted by isPlusValid. It ignores the current category
    // and both Code 95 flags.
    public final boolean isExamPremium() {
        return isBasic || isPlusValid();
    }

    public final boolean isHealth() {
        return this.isHealth;
    }

    // Category B access comes from any one of these five flags, not just the plus flag.
    private boolean isPlusValid() {
        return isA() || isC1() || isC() || isD() || isPlus();
    }

    public final boolean isPlus() {
        return this.isPlus;
    }

    // The current category selects the single flag to check, with B going through isPlusValid. A
    // category without a case leaves the result false, and a null category makes the enum switch
    // throw NullPointerException.
    public final boolean isPro() {
        boolean pro = false;
        switch (AppSettings.getLearnCategoryEnum()) {
            case A:
                pro = isA();
                break;
            case B:
                pro = isPlusValid();
                break;
            case C1:
                pro = isC1;
                break;
            case C:
                pro = isC();
                break;
            case D:
                pro = isD();
                break;
            case KC:
                pro = isCode95C();
                break;
            case KD:
                pro = isCode95D();
        }
        return pro;
    }

    public final boolean isTrial() {
        return this.isTrial;
    }

    public final void setA(boolean isA) {
        this.isA = isA;
    }

    public final void setAValidTo(String aValidTo) {
        this.aValidTo = aValidTo;
    }

    public final void setBasic(boolean isBasic) {
        this.isBasic = isBasic;
    }

    public final void setBasicValidTo(String basicValidTo) {
        this.basicValidTo = basicValidTo;
    }

    public final void setC(boolean isC) {
        this.isC = isC;
    }

    public final void setC1(boolean isC1) {
        this.isC1 = isC1;
    }

    public final void setC1ValidTo(String c1ValidTo) {
        this.c1ValidTo = c1ValidTo;
    }

    public final void setCValidTo(String cValidTo) {
        this.cValidTo = cValidTo;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCode95C(boolean isCode95C) {
        this.isCode95C = isCode95C;
    }

    public final void setCode95CValidTo(String code95CValidTo) {
        this.code95CValidTo = code95CValidTo;
    }

    public final void setCode95D(boolean isCode95D) {
        this.isCode95D = isCode95D;
    }

    public final void setCode95DValidTo(String code95DValidTo) {
        this.code95DValidTo = code95DValidTo;
    }

    public final void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public final void setD(boolean isD) {
        this.isD = isD;
    }

    public final void setDValidTo(String dValidTo) {
        this.dValidTo = dValidTo;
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

    public final void setHealth(boolean isHealth) {
        this.isHealth = isHealth;
    }

    public final void setHealthValidTo(String healthValidTo) {
        this.healthValidTo = healthValidTo;
    }

    // checkNotNullParameter throws on null, which keeps the primary key non-null.
    public final void setIdentifier(String identifier) {
        KotlinIntrinsics.checkNotNullParameter(identifier, "<set-?>");
        this.identifier = identifier;
    }

    public final void setLectureItems(ArrayList<Integer> lectureItems) {
        this.lectureItems = lectureItems;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPlus(boolean isPlus) {
        this.isPlus = isPlus;
    }

    public final void setPlusValidTo(String plusValidTo) {
        this.plusValidTo = plusValidTo;
    }

    public final void setQuestions(ArrayList<UserQuestion> questions) {
        this.questions = questions;
    }

    // Rejects null because getUserRole calls toUpperCase on this field.
    public final void setRole(String role) {
        KotlinIntrinsics.checkNotNullParameter(role, "<set-?>");
        this.role = role;
    }

    public final void setSurveyCompleted(boolean surveyCompleted) {
        this.surveyCompleted = surveyCompleted;
    }

    public final void setTrial(boolean isTrial) {
        this.isTrial = isTrial;
    }

    public final void setTrialValidTo(String trialValidTo) {
        this.trialValidTo = trialValidTo;
    }

    public final void setTrophies(ArrayList<UserTrophy> trophies) {
        this.trophies = trophies;
    }

    public final void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }
}
