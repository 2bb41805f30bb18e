/*
 * Holds one exam as both a Room row and the object the exam screens work with. The question list,
 * with each question's answered state, is where the points come from: getUserPoints adds up the
 * correct answers, getTotalPoints adds up all of them, and getHasSuccess compares the first to
 * passedValue. saveResults writes that outcome to shared preferences under keys built from the id.
 * getExamStatus and getExamPercentage read those keys back, so an exam object loaded later still
 * shows the last attempt. Both the id and the question list must be set before any of these calls
 * is meaningful.
 */
package co.priveria.admin.autoshkolla.architecture.models.exam;

import android.content.SharedPreferences;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.catalog.LicenseCategory;
import app.catalog.OperationStatus;

import co.priveria.admin.autoshkolla.application.App;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import converters.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Room row in exam_table, keyed by exam_id. passedValue and examDuration come only from the
 * server JSON and are not stored. The outcome of the last attempt is kept in the "exams_results"
 * preferences: "exam_<id>" holds "true", "false" or "null", and "result_<id>" the points.
 */
@Entity(tableName = "exam_table")
@TypeConverters({Converters.class})
public final class Exam {

    // Also the suffix of both preference keys, so two exams with the same id share one stored
    // result.
    @PrimaryKey
    @ColumnInfo(name = "exam_id")
    private int id;

    private String name;

    private String desc;

    // Seconds used in the last attempt.
    private int duration;

    // Stored as JSON text by Converters; a NULL column reads back as an empty list, but a setter
    // call can still make it null, which the point methods guard against.
    private List<Question> questions = new ArrayList<>();

    // Matched by exact enum name in getLearnCategory, so case and spelling must equal a
    // LicenseCategory constant.
    private String category;

    // 1 for a pass and 0 for a fail, the latest last.
    private ArrayList<Integer> latestResults = new ArrayList<>();

    // Pass threshold in points; it stays 0 unless the server JSON sets it, and with 0 every
    // attempt counts as a pass.
    @Ignore
    private int passedValue;

    // Seconds allowed for the exam.
    @Ignore
    private int examDuration;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<Integer> getLatestResults() {
        return latestResults;
    }

    public void setLatestResults(ArrayList<Integer> latestResults) {
        this.latestResults = latestResults;
    }

    public int getPassedValue() {
        return passedValue;
    }

    public void setPassedValue(int passedValue) {
        this.passedValue = passedValue;
    }

    public int getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(int examDuration) {
        this.examDuration = examDuration;
    }

    /** The category as an enum, or null when it names none. */
    public LicenseCategory getLearnCategory() {
        // A null category matches nothing, because equals(null) is false, so the loop falls
        // through to null.
        for (LicenseCategory value : LicenseCategory.values()) {
            if (value.name().equals(category)) {
                return value;
            }
        }
        return null;
    }

    public String getFirstQuestionName() {
        // Returns an empty string for a missing or empty list rather than failing on get(0).
        if (questions == null || questions.isEmpty()) {
            return "";
        }
        return questions.get(0).getName();
    }

    /** Sum of the points of the correctly answered questions. */
    public int getUserPoints() {
        // Only questions whose isQuestionCorrect is true add points; unanswered questions count as
        // 0.
        int points = 0;
        if (questions != null) {
            for (Question question : questions) {
                if (question.isQuestionCorrect()) {
                    points += question.getPoints();
                }
            }
        }
        return points;
    }

    public int getTotalPoints() {
        // Counts every question, answered or not, so this is the maximum reachable score.
        int points = 0;
        if (questions != null) {
            for (Question question : questions) {
                points += question.getPoints();
            }
        }
        return points;
    }

    public boolean getHasSuccess() {
        // Inclusive comparison: with passedValue 36, a score of 36 passes and a score of 35 fails.
        return getUserPoints() >= passedValue;
    }

    // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
    private static SharedPreferences getResultPrefs() {
        return App.getInstance().getApplicationContext().getSharedPreferences("exams_results", 0);
    }

    /** Stores the outcome of the answers now held in questions. */
    public void saveResults() {
        // Derives both values from the current answers, so call it after the last answer is set
        // and before the questions are cleared.
        saveResults(getHasSuccess(), getUserPoints());
    }

    public void saveResults(boolean success, int points) {
        // The success flag is stored as the text "true" or "false" to leave "null" free for no
        // attempt. apply writes asynchronously, so a read right after sees the in-memory value.
        getResultPrefs().edit()
                .putString("exam_" + id, String.valueOf(success))
                .putInt("result_" + id, points)
                .apply();
    }

    public OperationStatus getExamStatus() {
        // A missing key falls back to "null", which like any other text gives NONE.
        String value = getResultPrefs().getString("exam_" + id, "null");
        if ("true".equals(value)) {
            return OperationStatus.COMPLETED;
        }
        if ("false".equals(value)) {
            return OperationStatus.FAILED;
        }
        return OperationStatus.NONE;
    }

    /** The stored points as a share of the exam's total points, 0 to 100. */
    public int getExamPercentage() {
        // The total comes from the questions held now, while the points come from the last save.
        int total = getTotalPoints();
        if (total == 0) {
            return 0;
        }
        // Integer arithmetic truncates: 7 stored points of a 30-point exam give 700 / 30 = 23. The
        // check above keeps an exam with no questions from dividing by zero.
        return getResultPrefs().getInt("result_" + id, 0) * 100 / total;
    }
}
