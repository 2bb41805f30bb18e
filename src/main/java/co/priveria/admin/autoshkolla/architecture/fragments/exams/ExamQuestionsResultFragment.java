/*
 * Replays an exam's questions in a pager with the adapter's answersRevealed flag set, opening at a
 * chosen question. onViewCreated takes the exam and the start index from the static fields
 * resultExam and resultQuestionIndex on k5.k_2, so those must be filled before this fragment's
 * view is created. Without an exam the pager shows an empty list. Button clicks and page changes
 * go to ExamQuestionsClickListener and ExamQuestionsPageListener.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.exams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.ExamQuestionsBinding;
import app.exam.ExamCallbacks;
import app.exam.ExamQuestionsClickListener;
import app.exam.ExamQuestionsPageListener;
import app.exam.HiltQuestionsResultFragmentBase;
import app.questionnaire.ui.QuestionAdapter;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import coroutine.job.DataBindingUtil2;

import java.util.List;

import intrinsics.KotlinIntrinsics;

import kotlin.collections.CollectionsKt;

public final class ExamQuestionsResultFragment extends HiltQuestionsResultFragmentBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Binding
     */
    public ExamQuestionsBinding binding;

    /**
     * Throws if called before onCreateView assigns binding.
     */
    public final ExamQuestionsBinding getBinding() {
        ExamQuestionsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same adapter class as in ExamFragment, but built with 1 instead of 0 as the ExamCallbacks
     * argument.
     */
    public final QuestionAdapter questionsAdapter = new QuestionAdapter(new ExamCallbacks(this, 1));
    public List<Question> questions = CollectionsKt.emptyList();

    /**
     * Page the pager opens on; it keeps its default of 0 unless an exam is present, in which case
     * it comes from resultQuestionIndex.
     */
    public int currentPosition;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        ExamQuestionsBinding inflate = (ExamQuestionsBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_exam_questions_result, container, false, "inflate(...)");
        binding = inflate;
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(
                view,
                savedInstanceState
        );
        Exam examModel = k5.k_2.resultExam;
        if (examModel != null) {
            currentPosition = k5.k_2.resultQuestionIndex;

            ExamQuestionsBinding binding = getBinding();
            String string = getString(R.string.questions_two_values);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The counter is one-based: resultQuestionIndex 4 in a 20-question exam displays 5 and
            // 20.
            String string2 = String.format(string, Integer.valueOf(currentPosition + 1), Integer.valueOf(examModel.getQuestions().size()));
            binding.questionCounterTextView.setText(string2);

            ExamQuestionsBinding binding2 = getBinding();
            binding2.titleTextView.setText(examModel.getName());

            // Set only when an exam exists; otherwise the empty default list stays in place.
            questions = examModel.getQuestions();
        }

        // Setup pager
        getBinding().questionsViewPager.setNestedScrollingEnabled(false);
        questionsAdapter.setQuestions(questions);
        // Set before setAdapter so that the pages bound on attach already see the flag.
        questionsAdapter.answersRevealed = true;
        getBinding().questionsViewPager.setAdapter(questionsAdapter);
        // Must follow setAdapter, since the pager can only move to a page its adapter provides;
        // false jumps there without a scroll animation.
        getBinding().questionsViewPager.setCurrentItem(
                currentPosition,
                false
        );
    }

    @Override
    public final void setupListeners() {
        // Each button gets an ExamQuestionsClickListener with a distinct int; every call here
        // needs the inflated binding, so this must run after onCreateView.
        getBinding().previousButton.setOnClickListener(
                new ExamQuestionsClickListener(this, 0)
        );
        getBinding().nextButton.setOnClickListener(
                new ExamQuestionsClickListener(this, 3)
        );
        getBinding().closeButton.setOnClickListener(
                new ExamQuestionsClickListener(this, 2)
        );
        getBinding().doneButton.setOnClickListener(
                new ExamQuestionsClickListener(this, 1)
        );
        getBinding().questionsViewPager.registerOnPageChangeCallback(
                new ExamQuestionsPageListener(this)
        );
    }
}
