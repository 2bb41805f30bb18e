/*
 * Keeps all exams in one static list and hands out copies filtered by category. setExams also
 * saves or restores each exam's pass mark and duration in the exams_limits preferences. An exam
 * that arrives with a zero duration therefore gets the values stored for its id on an earlier
 * call. getCompletedRatio counts over the whole list, not over one category.
 */
package app.data;

import android.content.SharedPreferences;

import app.catalog.AppSettings;
import app.catalog.LicenseCategory;
import app.catalog.OperationStatus;

import co.priveria.admin.autoshkolla.application.App;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

import java.util.ArrayList;
import java.util.List;

/**
 * The exams of every category, held in memory. The lists handed out are new lists, filtered by
 * the exam's category; exams is the shared list itself.
 */
public final class ExamRepository {
    public static ArrayList<Exam> exams = new ArrayList<>();

    private ExamRepository() {
    }

    public static void setExams(List<Exam> items) {
        // exam_table has no columns for the pass mark and the time allowed: they are kept by exam id
        SharedPreferences limits = App.getInstance().getSharedPreferences("exams_limits", 0);
        for (Exam exam : items) {
            // A nonzero duration means the exam carries its own limits, and they are saved; for
            // example, id 7 writes passed_7 and duration_7. Otherwise both values are read back
            // and default to 0 if never saved. The Exam objects passed in are changed in place.
            if (exam.getExamDuration() != 0) {
                limits.edit().putInt("passed_" + exam.getId(), exam.getPassedValue())
                        .putInt("duration_" + exam.getId(), exam.getExamDuration()).apply();
            } else {
                exam.setPassedValue(limits.getInt("passed_" + exam.getId(), 0));
                exam.setExamDuration(limits.getInt("duration_" + exam.getId(), 0));
            }
        }
        // This is a copy, so later changes to the caller's list do not reach exams, but the Exam
        // objects themselves are shared.
        exams = new ArrayList<>(items);
    }

    public static void insertAll(List<?> items) {
        setExams((List<Exam>) items);
    }

    public static ArrayList<Exam> getAllExams() {
        return exams;
    }

    public static ArrayList<Exam> getExamsByCategory(LicenseCategory category) {
        ArrayList<Exam> result = new ArrayList<>();
        for (Exam exam : exams) {
            // Compares the enum constant's name with the stored string exactly, so an exam whose
            // category is null or spelled differently appears in no category list.
            if (category.name().equals(exam.getCategory())) {
                result.add(exam);
            }
        }
        return result;
    }

    /** The exams of the learning category chosen in the settings. */
    public static ArrayList<Exam> getExams() {
        return getExamsByCategory(AppSettings.getLearnCategoryEnum());
    }

    public static ArrayList<Exam> getKcFirstTabExams() {
        return getExamsByCategory(LicenseCategory.KC1);
    }

    public static ArrayList<Exam> getKcSecondTabExams() {
        return getExamsByCategory(LicenseCategory.KC2);
    }

    public static ArrayList<Exam> getKdFirstTabExams() {
        return getExamsByCategory(LicenseCategory.KD1);
    }

    public static ArrayList<Exam> getKdSecondTabExams() {
        return getExamsByCategory(LicenseCategory.KD2);
    }

    /** Share of all exams passed, 0 to 1; 0 with no exams. */
    public static float getCompletedRatio() {
        if (exams.isEmpty()) {
            return 0f;
        }
        int completed = 0;
        for (Exam exam : exams) {
            if (exam.getExamStatus() == OperationStatus.COMPLETED) {
                completed++;
            }
        }
        // Float division: 3 completed out of 4 gives 0.75.
        return (float) completed / exams.size();
    }
}
