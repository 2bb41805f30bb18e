/*
 * Runs a timed exam. onViewCreated parses an Exam from the host activity's intent JSON and resets
 * each question's selections and seen flag. It then fills the title and counters, hands the
 * questions to a QuestionAdapter in a pager and starts a FragmentCountdownTimer from examMillis.
 * submitExam is the exit path: for a completed account it cancels the timer, records the duration,
 * serializes the exam back to JSON and navigates with the isRandom flag; for any other account it
 * opens RegisterActivity through resultLauncher. examMillis survives recreation through
 * onSaveInstanceState, under the key that onCreateView reads back.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.exams;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.questionnaire.ui.QuestionAdapter;

import app.binding2.ExamPagerBase;

import app.data.AccountManager;

import app.exam.ExamCallbacks;
import app.exam.ExamClickListener;
import app.exam.ExamFragmentActions;
import app.exam.ExamPageChangeCallback;
import app.exam.ExamResultDirections;
import app.exam.FragmentCountdownTimer;
import app.exam.HiltExamFragmentBase;

import app.ui2.BundleKey;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import intrinsics.KotlinIntrinsics;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import com.bumptech.glide.AppHelpers;

public final class ExamFragment extends HiltExamFragmentBase {
    /**
     * Always 0; it is used as the answered count in the initial text and as the int argument to
     * ExamCallbacks and FragmentCountdownTimer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Current exam.
     */
    public Exam exam;
    /**
     * Read from the intent together with the exam; it selects the fixed title instead of the exam
     * name and is passed on to ExamResultDirections in submitExam.
     */
    public boolean isRandom;

    /**
     * Binding
     */
    public ExamPagerBase binding;

    /**
     * Returns the binding set in onCreateView and throws if called before it, so every method that
     * touches views must run after inflation.
     */
    public final ExamPagerBase getBinding() {
        ExamPagerBase examPagerBase = binding;
        if (examPagerBase != null) {
            return examPagerBase;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Computed only on the first getValue() call; submitExam casts the result to ExamsActivity and
     * tolerates null.
     */
    public final Lazy examsActivity$delegate = kotlin.LazyKt.lazy(new ExamFragmentActions(this, 1));

    public final QuestionAdapter questionsAdapter = new QuestionAdapter(new ExamCallbacks(this, DEFAULT_VALUE));
    /**
     * Starts empty, so if the intent carries no usable exam the pager is given an empty list
     * rather than null.
     */
    public List<Question> questions = CollectionsKt.emptyList();

    /**
     * Set in onViewCreated; cancelled in submitExam and in onDestroy so ticks stop once the exam
     * is handed off or the fragment is gone.
     */
    public CountDownTimer countDownTimer;
    public int questionIndex;

    public AccountManager baseAccountManager;
    /**
     * Countdown length in milliseconds; restored from saved state first, then derived from the
     * exam's duration whenever the intent holds an exam.
     */
    public long examMillis;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Reads back the value stored by onSaveInstanceState; on a first launch there is none, so
        // examMillis stays 0 until an exam is parsed.
        if (savedInstanceState != null) {
            examMillis = savedInstanceState.getLong("EXAM_SECONDS");
        }
        ViewDataBinding inflate = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_exam,
                container,
                false
        );
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // The generated binding for fragment_exam is cast to ExamPagerBase; a layout with a
        // different binding class would fail here.
        binding = (ExamPagerBase) inflate;
        // Ties binding updates to the view's lifecycle rather than the fragment's, since the
        // fragment can outlive its view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        View root = getBinding().getRoot();
        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            Intent intent = fragmentActivity.getIntent();
            if (intent != null) {
                String str = intent.getStringExtra(BundleKey.EXAM_MODEL.name());

                // A null or whitespace-only extra skips all exam setup, leaving questions empty
                // and examMillis as restored.
                if (!(str == null || StringsKt.isBlank(str))) {
                    exam = (Exam) new Gson().fromJson(str, Exam.class);

                    isRandom = intent.getBooleanExtra(BundleKey.EXAM_IS_RANDOM.name(), false);

                    // Gson can yield null, hence this check; past it getExamDuration() is treated
                    // as seconds, e.g. 1200 gives examMillis 1200000 for the countdown below.
                    Exam currentExam = exam;
                    if (currentExam != null) {
                        // Set exam duration in millis
                        examMillis = currentExam.getExamDuration() * 1000;

                        // Set exam name
                        ExamPagerBase binding = getBinding();
                        if (isRandom) {
                            binding.titleTextView.setText("Test i rastit");
                        } else {
                            binding.titleTextView.setText(currentExam.getName());
                        }

                        // Set question counter text
                        ExamPagerBase binding2 = getBinding();
                        String string = getString(R.string.questions_two_values);
                        KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // Shows position 1 out of the total, e.g. 30 questions format as 1 and 30,
                        // because the pager opens on its first page.
                        String string1 = String.format(string, Integer.valueOf(1), Integer.valueOf(currentExam.getQuestions().size()));
                        binding2.questionCounterTextView.setText(string1);

                        // Set answers text
                        ExamPagerBase binding3 = getBinding();
                        String string2 = getString(R.string.format_two_values);
                        KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // No question is answered yet, so the count starts at 0 out of the total.
                        String string3 = String.format(string2, DEFAULT_VALUE, Integer.valueOf(currentExam.getQuestions().size()));
                        binding3.answeredCountTextView.setText(string3);

                        // Clear previously selected alternatives
                        for (Question question : currentExam.getQuestions()) {
                            // The exam arrives as JSON and may carry earlier selections; clearing
                            // them here makes each attempt start unanswered.
                            question.clearAlternatives();
                        }

                        // Reset the seen state of every question
                        for (Question question : currentExam.getQuestions()) {
                            question.setSeenSelected(false);
                        }

                        // Only now do the reset questions become the list the adapter shows.
                        questions = currentExam.getQuestions();
                    }
                }
            }
        }

        // Setup pager
        getBinding().questionsViewPager.setNestedScrollingEnabled(false);
        // The adapter gets its list before it is attached, so the first layout pass already has
        // every page.
        questionsAdapter.setQuestions(questions);
        getBinding().questionsViewPager.setAdapter(questionsAdapter);

        // Start countdown
        countDownTimer = new FragmentCountdownTimer(this, examMillis, DEFAULT_VALUE)
                .start();

        // The countdown above starts from examMillis once the pager is ready; this delayed action
        // runs one second later and is scheduled only while an activity is attached.
        FragmentActivity requireActivity = getActivity();
        if (requireActivity != null) {
            AppHelpers.postDelayed(
                    requireActivity,
                    1000L,
                    new ExamFragmentActions(this, 3)
            );
        }
    }

    @Override
    public final void setupListeners() {
        // Each button gets its own ExamClickListener carrying a distinct int; all of these calls
        // need getBinding(), so this must run after onCreateView.
        getBinding().previousButton.setOnClickListener(
                new ExamClickListener(this, 0)
        );
        getBinding().closeButton.setOnClickListener(
                new ExamClickListener(this, 1)
        );
        getBinding().nextButton.setOnClickListener(
                new ExamClickListener(this, 2)
        );
        getBinding().questionsViewPager.registerOnPageChangeCallback(
                new ExamPageChangeCallback(this)
        );
        getBinding().submitButton.setOnClickListener(
                new ExamClickListener(this, 3)
        );
    }

    /**
     * Registered in an instance initializer, that is at construction, because the Activity Result
     * API accepts registrations only before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new androidx.core.view.inputmethod.ResultAndTabCallback(
                        5, this)
        );
        KotlinIntrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        resultLauncher = registerForActivityResult;
    }

    public long elapsedSeconds;

    /**
     * Throws if baseAccountManager was never injected, and does nothing at all when the manager
     * holds no user.
     */
    public final void submitExam() {
        AccountManager accountManager = baseAccountManager;
        if (accountManager == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("baseAccountManager");
            throw null;
        }
        User account = accountManager.user;
        if (account != null) {
            // A completed account proceeds to the results; any other account is sent to
            // registration while the exam stays open and its timer keeps running.
            if (account.isCompleted()) {
                Exam currentExam = exam;
                if (currentExam != null) {
                    ExamsActivity examsActivity = (ExamsActivity) examsActivity$delegate.getValue();
                    if (examsActivity != null) {
                        // Flag on the host activity, set only on this path to the results.
                        examsActivity.screenshotBlocked = true;
                    }
                    // Stop countdown
                    if (countDownTimer != null) {
                        CountDownTimer timer = countDownTimer;
                        timer.cancel();
                    }
                    // Calculate the time taken
                    currentExam.setDuration((int) (currentExam.getExamDuration() - elapsedSeconds));
                    Exam currentExam2 = currentExam;
                    Class<Exam> cls = Exam.class;
                    // The JSON carries the duration just set: e.g. examDuration 1800 and
                    // elapsedSeconds 300 store 1500, narrowed to int.
                    String json = new Gson().toJson(currentExam2, cls);
                    KotlinIntrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    ExamResultDirections action = new ExamResultDirections(json, isRandom);
                    AppHelpers.navigate(this, action);
                }
            } else {
                Intent intent = new Intent(getContext(), RegisterActivity.class);
                // The outcome returns to the callback registered with resultLauncher;
                // overridePendingTransition then applies the slide-up animation to this launch.
                resultLauncher.launch(intent);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Same key that onCreateView reads; the value stored is in milliseconds despite the key's
        // name.
        bundle.putLong("EXAM_SECONDS", examMillis);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown from firing callbacks into a destroyed fragment.
        if (countDownTimer != null) {
            CountDownTimer timer = countDownTimer;
            timer.cancel();
        }
    }

    /**
     * Raw-typed list, created empty for each fragment instance.
     */
    public final ArrayList pendingAnswers = new ArrayList<>();
}
