/*
 * Handles clicks on the exercise screen, with the type fixed at construction choosing the action.
 * Type 0 runs back handling, type 1 shows an information dialog about the current question, and
 * any other value drives the answer button. The answer button alternates through the fragment's
 * isInitialized flag. One press reveals the answers, shows a correct or wrong banner, gives
 * vibration or wrong-answer feedback, saves the answered state, checks trophy thresholds and
 * submits a QuestionResult in the view model's scope. The next press hides the banner, resets the
 * question and scrolls on, or goes back after the last question. The current question is taken as
 * the first completely visible item in the layout manager, used as an index into the fragment's
 * questions list.
 */
package app.exercise.fragments;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.data.DataCache;
import app.data.TrophyManager;

import app.database.EventStore;

import app.catalog.AppSettings;
import app.catalog.LicenseCategory;

import app.exercise.QuestionResultSubmitter;

import app.questionnaire.ui.QuestionAdapter;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.exercise.ExerciseFragment;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult;
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType;
import co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.application.App;

import android.os.VibrationEffect;

import app.dialog.DialogHelper;

public final class ExerciseClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 is back, 1 is the info dialog, and every other value is the
     * answer button.
     */
    public final int type;
    public final ExerciseFragment fragment;

    public ExerciseClickListener(ExerciseFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExerciseViewModel viewModel;
        switch (this.type) {
            case 0: {
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1:
                ExerciseFragment this$0 = this.fragment;
                if (!this$0.questions.isEmpty()) {
                    // The first completely visible position stands for the current question. It
                    // indexes questions directly, so the list and the adapter must keep the same
                    // order.
                    int findFirstCompletelyVisibleItemPosition = this$0.getLayoutManager().findFirstCompletelyVisibleItemPosition();
                    Question question = (Question) this$0.questions.get(findFirstCompletelyVisibleItemPosition);
                    LicenseCategory category = AppSettings.getLearnCategoryEnum();
                    String str;
                    // The message depends on the learning category. A, C1, C and D append the
                    // question number after an "x" prefix, B appends the plain number, KC and KD
                    // include no number, and any other category gets an empty message.
                    switch (category) {
                        case A:
                            str = "Kjo pyetje është PYETJE PROVUESE për dhënien e provimit për patentë shofer për kategorinë 'A' me kod x" + question.getQNumber() + ".";
                            break;
                        case B:
                            str = "Kjo pyetje gjindet në Pyetjet për dhënien e provimit për patentë shofer për kategorinë 'B' me numër " + question.getQNumber() + ".";
                            break;
                        case C1:
                            str = "Kjo pyetje është PYETJE PROVUESE për dhënien e provimit për patentë shofer për kategorinë 'C1' me kod x" + question.getQNumber() + ".";
                            break;
                        case C:
                            str = "Kjo pyetje është PYETJE PROVUESE për dhënien e provimit për patentë shofer për kategorinë 'C' me kod x" + question.getQNumber() + ".";
                            break;
                        case D:
                            str = "Kjo pyetje është PYETJE PROVUESE për dhënien e provimit për patentë shofer për kategorinë 'D' me kod x" + question.getQNumber() + ".";
                            break;
                        case KC:
                            str = "Kjo pyetje është PYETJE PROVUESE për dhënien e Çertifikimit për Kodin 95 në kategorinë 'C'";
                            break;
                        case KD:
                            str = "Kjo pyetje është PYETJE PROVUESE për dhënien e Çertifikimit për Kodin 95 në kategorinë 'D'";
                            break;
                        default:
                            str = "";
                            break;
                    }
                    AlertDialog createDialog = DialogHelper.createDialog((android.content.ContextWrapper) this$0.getContext(), "Informatë.", str);
                    DialogHelper.show(this$0.getActivity(), createDialog);
                    return;
                }
                return;
            default:
                // Toggles between revealing the answer and moving on to the next question
                ExerciseFragment this$02 = this.fragment;
                // The flag is flipped before it is tested. When it becomes true, this press
                // reveals the answer; when it becomes false, this press moves on.
                this$02.isInitialized = !this$02.isInitialized;
                QuestionAdapter questionAdapter = this$02.adapter;
                if (this$02.isInitialized) {
                    int findFirstCompletelyVisibleItemPosition2 = this$02.getLayoutManager().findFirstCompletelyVisibleItemPosition();
                    // On the last question the button shows the finishing label, otherwise the
                    // next-question label. For example, position 9 of a 10-item list gives 9 + 1
                    // == 10, so the finishing label is used.
                    this$02.getBinding().answerButton.setText(findFirstCompletelyVisibleItemPosition2 + 1 == this$02.questions.size() ? "Përfundo" : "Pyetja e radhës");
                    // The flag is set and then every row is rebound, so all visible rows redraw
                    // with the answers shown.
                    questionAdapter.answersRevealed = true;
                    questionAdapter.notifyDataSetChanged();
                    if (!this$02.questions.isEmpty()) {
                        Question question2 = (Question) this$02.questions.get(findFirstCompletelyVisibleItemPosition2);
                        boolean isQuestionCorrect = question2.isQuestionCorrect();
                        // One correctness result picks three values at once: the banner background
                        // color, the text color and the leading icon.
                        int i = isQuestionCorrect ? R.color.colorGreenOpacity15 : R.color.colorRedOpacity15;
                        int i2 = isQuestionCorrect ? android.R.color.holo_green_light : android.R.color.holo_red_light;
                        int i3 = isQuestionCorrect ? R.drawable.ic_filter_correct : R.drawable.ic_filter_wrong;
                        this$02.getBinding().alertText.setText(isQuestionCorrect ? "Përgjigje e saktë" : "Përgjigje e gabuar");
                        MaterialCardView alertBg = this$02.getBinding().alertBg;
                        com.bumptech.glide.AppHelpers.setCardColor(alertBg, i);
                        TextView alertText = this$02.getBinding().alertText;
                        com.bumptech.glide.AppHelpers.setTextColor(alertText, i2);
                        this$02.getBinding().alertText.setCompoundDrawablesWithIntrinsicBounds(i3, 0, 0, 0);
                        // The banner animation starts and the banner is made visible in the same
                        // press, so it slides in each time an answer is revealed.
                        this$02.getBinding().alert.startAnimation(AnimationUtils.loadAnimation(this$02.getActivity(), R.anim.translate_y_with_alpha));
                        View alert = this$02.getBinding().alert;
                        alert.setVisibility(View.VISIBLE);
                        // Correct answers vibrate only when vibration is enabled in AppSettings.
                        // Wrong answers always go to DialogHelper.showWrongAnswer, whatever that
                        // setting is.
                        if (isQuestionCorrect) {
                            if (AppSettings.isVibration()) {
                                Vibrator vibrator = (Vibrator) App.getInstance().getApplicationContext().getSystemService("vibrator");
                                // On API 26 and above, a 100 ms one-shot VibrationEffect at
                                // default amplitude is used. Older versions call vibrate(100L). A
                                // missing vibrator service skips the vibration.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    if (vibrator != null) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
                                    }
                                } else if (vibrator != null) {
                                    vibrator.vibrate(100L);
                                }
                            }
                        } else {
                            DialogHelper.showWrongAnswer();
                        }
                        // The answered flag and the success flag come from the same
                        // isQuestionCorrect check and are persisted through updateQuestion before
                        // trophies are counted.
                        question2.setAnswered(true);
                        question2.setAnsweredSuccess(question2.isQuestionCorrect());
                        ExerciseFragment.updateQuestion(question2);
                        FragmentActivity activity = this$02.getActivity();
                        ArrayList<Question> questionsByCategory = DataCache.getQuestionsByCategory();
                        // Trophy counting runs only when the category cache has questions. This
                        // also stops questionsAll from being awarded on an empty list, where 0 ==
                        // 0.
                        if (!questionsByCategory.isEmpty()) {
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : questionsByCategory) {
                                // Only questions whose success value equals Boolean.TRUE are
                                // counted as correct.
                                if (KotlinIntrinsics.areEqual(((Question) obj).isAnsweredSuccess(), Boolean.TRUE)) {
                                    arrayList.add(obj);
                                }
                            }
                            // The thresholds are checked independently, so one press can award
                            // several trophies. For example, 60 correct answers meets the
                            // questions5 and questions50 thresholds but not questions500. The
                            // checks run again on every reveal, so TrophyManager.award may be
                            // called again for a trophy already earned.
                            if (arrayList.size() > 4) {
                                TrophyManager.award(activity, TrophyType.questions5);
                            }
                            if (arrayList.size() > 49) {
                                TrophyManager.award(activity, TrophyType.questions50);
                            }
                            if (arrayList.size() > 499) {
                                TrophyManager.award(activity, TrophyType.questions500);
                            }
                            // questionsAll is awarded only when every cached question in the
                            // category is counted as correct.
                            if (arrayList.size() == questionsByCategory.size()) {
                                TrophyManager.award(activity, TrophyType.questionsAll);
                            }
                        }
                        viewModel = this$02.getViewModel();
                        viewModel.getClass();
                        QuestionResult create = QuestionResult.Companion.create(question2);
                        // The result is submitted in the view model's coroutine scope, so the
                        // upload is tied to the view model's lifetime rather than to this click or
                        // the fragment's view.
                        KotlinIntrinsics.launch(ViewModelKt.getViewModelScope(viewModel), null, new QuestionResultSubmitter(viewModel, create), 3);
                        return;
                    }
                    return;
                }
                // This is the advance half of the toggle: it resets the button label and hides the
                // result banner.
                this$02.getBinding().answerButton.setText("Përgjigju");
                View alert2 = this$02.getBinding().alert;
                alert2.setVisibility(View.GONE);
                if (!this$02.questions.isEmpty()) {
                    int findFirstCompletelyVisibleItemPosition3 = this$02.getLayoutManager().findFirstCompletelyVisibleItemPosition();
                    Question question3 = (Question) this$02.questions.get(findFirstCompletelyVisibleItemPosition3);
                    // Clearing the selected alternatives and the seen flag, then persisting them,
                    // means that revisiting this question starts with no answer chosen.
                    question3.clearAlternatives();
                    question3.setSeenSelected(false);
                    ExerciseFragment.updateQuestion(question3);
                    // Reveal mode is switched off before scrolling, so the next question is drawn
                    // without its answers shown.
                    questionAdapter.answersRevealed = false;
                    questionAdapter.notifyDataSetChanged();
                    int i4 = findFirstCompletelyVisibleItemPosition3 + 1;
                    // When the current question was the last one, the screen backs out instead of
                    // scrolling. For example, with 10 questions and position 9, i4 is 10, which
                    // equals the size.
                    if (i4 == this$02.questions.size()) {
                        FragmentActivity activity2 = this$02.getActivity();
                        OnBackPressedDispatcher onBackPressedDispatcher;
                        if (activity2 == null || (onBackPressedDispatcher = activity2.getOnBackPressedDispatcher()) == null) {
                            return;
                        }
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    this$02.getLayoutManager().scrollToPosition(i4);
                    // The counter is 1-based. Scrolling to index 3 of 20 questions shows 4 and 20
                    // in the questions_two_values format.
                    this$02.getBinding().questionCount.setText(String.format(this$02.getString(R.string.questions_two_values), Integer.valueOf(i4 + 1), Integer.valueOf(this$02.questions.size())));
                    return;
                }
                return;
        }
    }
}
