/*
 * Handles the clicks on the exercise category screen. One listener class serves several buttons,
 * told apart by the type given at construction. Type 0 runs the activity's back handling. Every
 * other type picks one of the fragment's question lists: all, unanswered, wrong, or correct. If a
 * questionnaire is selected in QuestionnaireState and the chosen list has items, the click stores
 * that list and the questionnaire name in QuestionnaireState and then navigates to the exercise
 * screen. The shared static fields are written before navigate is called, so they are already set
 * when the navigation runs.
 */
package app.exercise.fragments;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.ActionOnlyNavDirections;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.exercise.ExerciseCategoryFragment;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire;

import app.ui.QuestionnaireState;

import java.util.List;

public final class ExerciseCategoryClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0, 1, 2 and 3 have their own cases, and any other
     * value, for example 4 or -1, falls to the correct-questions case.
     */
    public final int type;
    public final ExerciseCategoryFragment fragment;

    public ExerciseCategoryClickListener(ExerciseCategoryFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Questionnaire questionnaire;
        switch (this.type) {
            case 0: {
                // Going through OnBackPressedDispatcher lets any enabled back callbacks run first.
                // When the fragment is detached and has no activity, the click does nothing.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1: {
                ExerciseCategoryFragment this$01 = this.fragment;
                questionnaire = QuestionnaireState.questionnaire;
                // With no selected questionnaire or an empty list, the click is a no-op, so the
                // exercise screen is not opened from this branch with nothing to show.
                if (questionnaire != null && !this$01.questions.isEmpty()) {
                    List list1 = this$01.questions;
                    // The fragment's list reference is stored as it is. Later changes to questions
                    // in the fragment are therefore visible through QuestionnaireState.items.
                    QuestionnaireState.items = list1;
                    QuestionnaireState.label = questionnaire.getName();
                    com.bumptech.glide.AppHelpers.navigate(this$01, new ActionOnlyNavDirections(R.id.action_exerciseCategoryFragment_to_exerciseFragment));
                }
                return;
            }
            case 2:
                ExerciseCategoryFragment this$0 = this.fragment;
                questionnaire = QuestionnaireState.questionnaire;
                // Same flow as case 1, but it hands over only the unanswered questions.
                if (questionnaire != null && !this$0.unansweredQuestions.isEmpty()) {
                    List list = this$0.unansweredQuestions;
                    QuestionnaireState.items = list;
                    QuestionnaireState.label = questionnaire.getName();
                    com.bumptech.glide.AppHelpers.navigate(this$0, new ActionOnlyNavDirections(R.id.action_exerciseCategoryFragment_to_exerciseFragment));
                }
                return;
            case 3:
                ExerciseCategoryFragment this$02 = this.fragment;
                questionnaire = QuestionnaireState.questionnaire;
                // Same flow as case 1, but it hands over only the wrongly answered questions.
                if (questionnaire != null && !this$02.wrongQuestions.isEmpty()) {
                    List list2 = this$02.wrongQuestions;
                    QuestionnaireState.items = list2;
                    QuestionnaireState.label = questionnaire.getName();
                    com.bumptech.glide.AppHelpers.navigate(this$02, new ActionOnlyNavDirections(R.id.action_exerciseCategoryFragment_to_exerciseFragment));
                }
                return;
            // Any type other than 0 to 3 lands here and hands over the correctly answered
            // questions.
            default:
                ExerciseCategoryFragment this$03 = this.fragment;
                questionnaire = QuestionnaireState.questionnaire;
                if (questionnaire != null && !this$03.correctQuestions.isEmpty()) {
                    List list3 = this$03.correctQuestions;
                    QuestionnaireState.items = list3;
                    QuestionnaireState.label = questionnaire.getName();
                    com.bumptech.glide.AppHelpers.navigate(this$03, new ActionOnlyNavDirections(R.id.action_exerciseCategoryFragment_to_exerciseFragment));
                }
                return;
        }
    }
}
