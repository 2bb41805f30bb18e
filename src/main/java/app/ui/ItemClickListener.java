/*
 * Click handler for list items in four tab fragments, with the item kind picked by type: 0 is an
 * Exam in ExamsFragment, 1 a Questionnaire in ExerciseFragment2, 2 an Exam in HealthFragment, and
 * any other value a Lecture in LearningFragment. An unlocked item opens its content. A locked one
 * sends the user to a membership screen chosen from the learning category in AppSettings. fragment
 * and item are stored as general types and cast in onClick, so they must match type or a
 * ClassCastException follows.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.catalog.AppSettings;
import app.catalog.ContentTab;
import app.catalog.ContentType;
import app.catalog.LicenseCategory;
import app.ui2.BundleKey;
import app.fragment.TabBarFragment;
import app.resultreceiver.BuildFlags;
import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExercisesActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.LearningActivity;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import java.util.Iterator;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Whether the user may open the item; the creator of the listener decides this, and onClick
     * only reads it.
     */
    public final boolean unlocked;
    public final TabBarFragment fragment;
    public final Object item;

    /**
     * Exam items in ExamsFragment always get type 0.
     */
    public ItemClickListener(ExamsFragment examsFragment, Exam exam, boolean unlocked) {
        this.type = 0;
        this.unlocked = unlocked;
        this.fragment = examsFragment;
        this.item = exam;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        boolean unlocked = this.unlocked;
        TabBarFragment tabBarFragment = this.fragment;
        Object item = this.item;
        switch (type) {
            case 0:
                ExamsFragment examsFragment = (ExamsFragment) tabBarFragment;
                Exam exam = (Exam) item;
                KotlinIntrinsics.checkNotNullParameter(examsFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(exam, "$item");
                int stable = ExamsFragment.DEFAULT_TAB;
                // Both payment-hiding flags are cleared on every tap, before either the open path
                // or the membership path.
                examsFragment.hideBasicPayment = false;
                examsFragment.hidePlusPayment = false;
                if (unlocked) {
                    examsFragment.selectedExam = exam;
                    examsFragment.isRandomOrder = false;
                    examsFragment.openExam();
                    return;
                }
                // Locked routing: category B goes to openMembership, KD and KC go to
                // openCode95ByCategory with the current category, and every other category goes to
                // openMembershipByCategory.
                if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
                    examsFragment.openMembership();
                    return;
                } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.KD || AppSettings.getLearnCategoryEnum() == LicenseCategory.KC) {
                    examsFragment.openCode95ByCategory(AppSettings.getLearnCategoryEnum());
                    return;
                } else {
                    examsFragment.openMembershipByCategory(AppSettings.getLearnCategoryEnum());
                    return;
                }
            case 1:
                ExerciseFragment2 exerciseFragment = (ExerciseFragment2) tabBarFragment;
                Questionnaire questionnaire = (Questionnaire) item;
                KotlinIntrinsics.checkNotNullParameter(exerciseFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(questionnaire, "$item");
                if (!unlocked) {
                    if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
                        exerciseFragment.openMembership();
                        return;
                    }
                    // The same routing as for exams, with the KD and KC test written as membership
                    // in a two-element list.
                    List listOf = KotlinIntrinsics.listOf((Object[]) new LicenseCategory[]{LicenseCategory.KD, LicenseCategory.KC});
                    boolean isCode95 = listOf.contains(AppSettings.getLearnCategoryEnum());
                    LicenseCategory learnCategoryEnum = AppSettings.getLearnCategoryEnum();
                    if (isCode95) {
                        exerciseFragment.openCode95ByCategory(learnCategoryEnum);
                        return;
                    } else {
                        exerciseFragment.openMembershipByCategory(learnCategoryEnum);
                        return;
                    }
                }
                int defaultValue = ExerciseFragment2.$r8$clinit;
                // A questionnaire with no questions ignores the tap.
                if (!questionnaire.getQuestions().isEmpty()) {
                    Intent intent = new Intent(exerciseFragment.getContext(), ExercisesActivity.class);
                    // allAnsweredSuccess stays true only if every question's isAnsweredSuccess
                    // equals Boolean.TRUE; a null or false result clears it and ends the scan.
                    boolean allAnsweredSuccess = true;
                    Iterator<Question> iterator = questionnaire.getQuestions().iterator();
                    while (iterator.hasNext()) {
                        if (!KotlinIntrinsics.areEqual(iterator.next().isAnsweredSuccess(), Boolean.TRUE)) {
                            allAnsweredSuccess = false;
                            break;
                        }
                    }
                    String key;
                    boolean anyAnswered = false;
                    // A fully passed questionnaire leaves anyAnswered false, so isAnswered is
                    // checked only otherwise. The key is the same in both branches. Example:
                    // results TRUE, FALSE, null with the first two answered give anyAnswered true,
                    // so details open. Results TRUE, TRUE, TRUE open the exercise.
                    if (allAnsweredSuccess) {
                        key = BundleKey.EXERCISE_DIRECTION.name();
                    } else {
                        Iterator<Question> iterator2 = questionnaire.getQuestions().iterator();
                        while (iterator2.hasNext()) {
                            if (iterator2.next().isAnswered()) {
                                anyAnswered = true;
                                break;
                            }
                        }
                        key = BundleKey.EXERCISE_DIRECTION.name();
                    }
                    // Started but not fully passed questionnaires open their details, others start the exercise
                    if (anyAnswered) {
                        // The details path stores only the questionnaire in the static
                        // QuestionnaireState. The exercise path stores the questions and the name
                        // instead, and leaves QuestionnaireState.questionnaire as it was; both
                        // paths do this before startActivity.
                        intent.putExtra(key, ContentType.CATEGORY_DETAILS);
                        QuestionnaireState.questionnaire = questionnaire;
                    } else {
                        intent.putExtra(key, ContentType.EXERCISE);
                        List<Question> questions = questionnaire.getQuestions();
                        Questionnaire current = QuestionnaireState.questionnaire;
                        // Throws if getQuestions returned null, before the static list is
                        // replaced.
                        KotlinIntrinsics.checkNotNullParameter(questions, "<set-?>");
                        QuestionnaireState.items = questions;
                        QuestionnaireState.label = questionnaire.getName();
                    }
                    exerciseFragment.startActivity(intent);
                    return;
                }
                return;
            case 2:
                HealthFragment healthFragment = (HealthFragment) tabBarFragment;
                Exam healthExam = (Exam) item;
                KotlinIntrinsics.checkNotNullParameter(healthFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(healthExam, "$item");
                // Health items bypass the category routing: a locked one always goes to
                // openHealthMembership.
                if (unlocked) {
                    int defaultIndex = HealthFragment.DEFAULT_INDEX;
                    healthFragment.openHealthActivity(healthExam);
                    return;
                } else {
                    healthFragment.openHealthMembership();
                    return;
                }
            default:
                LearningFragment learningFragment = (LearningFragment) tabBarFragment;
                Lecture lecture = (Lecture) item;
                KotlinIntrinsics.checkNotNullParameter(learningFragment, "this$0");
                KotlinIntrinsics.checkNotNullParameter(lecture, "$item");
                if (!unlocked) {
                    if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
                        learningFragment.openMembership();
                        return;
                    }
                    // The same locked routing as for exercises: B, then KD or KC, then every other
                    // category.
                    List listOf2 = KotlinIntrinsics.listOf((Object[]) new LicenseCategory[]{LicenseCategory.KD, LicenseCategory.KC});
                    boolean isCode95Learning = listOf2.contains(AppSettings.getLearnCategoryEnum());
                    LicenseCategory learnCategoryEnum2 = AppSettings.getLearnCategoryEnum();
                    if (isCode95Learning) {
                        learningFragment.openCode95ByCategory(learnCategoryEnum2);
                        return;
                    } else {
                        learningFragment.openMembershipByCategory(learnCategoryEnum2);
                        return;
                    }
                }
                int lectureDefault = LearningFragment.$r8$clinit;
                // The lecture is passed through the static BuildFlags.lecture, set before
                // startActivity. The intent carries only the LEARNING_DIRECTION extra, set to
                // ContentTab.CATEGORY.
                Intent intent2 = new Intent(learningFragment.getContext(), LearningActivity.class);
                BuildFlags.lecture = lecture;
                intent2.putExtra(BundleKey.LEARNING_DIRECTION.name(), ContentTab.CATEGORY);
                learningFragment.startActivity(intent2);
                return;
        }
    }

    /**
     * Takes unlocked first and type last, unlike the exam constructor. It serves types 1, 2 and
     * the lecture default.
     */
    public ItemClickListener(boolean unlocked, TabBarFragment tabBarFragment, Object item, int type) {
        this.type = type;
        this.unlocked = unlocked;
        this.fragment = tabBarFragment;
        this.item = item;
    }
}
