/*
 * Shows the exams of the current learning category in a two-column grid, with counts of failed,
 * passed and untaken exams and a progress percentage for the selected tab. loadExams picks a list
 * from ExamRepository by category and selectedTab, stores it in examList and the adapter, then
 * calls updateCounters, which re-reads the repository instead of examList. EventBus events on the
 * main thread drive the rest: a finished exam refreshes the list and unlocks trophies, a category
 * change resets both tab rows to the first tab and reloads, and an EXAM_REPEAT list event reopens
 * an exam. openExam sends selectedExam as Gson JSON to ExamsActivity through the launcher
 * registered in the constructor, while the trial countdown timer lives in a field that is
 * cancelled before replacement and in onDestroy.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType;

import com.google.android.material.tabs.TabLayout;

import coroutine.job.DataBindingUtil2;

import app.binding.BindingDispatcher;
import app.binding.ObserverWrapper;
import app.binding2.AbstractMainBinding;
import app.catalog.AppSettings;
import app.catalog.EventType;
import app.catalog.ExamScreen;
import app.catalog.LicenseCategory;
import app.catalog.OperationStatus;
import app.data.ExamRepository;
import app.data.TrophyManager;
import app.exam.FragmentCountdownTimer;
import app.questionnaire.ui.QuestionResultAdapter;
import app.ui2.BundleKey;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.greenrobot.eventbus.Subscribe;
import com.google.gson.Gson;

import org.greenrobot.eventbus.ThreadMode;

public final class ExamsFragment extends HiltFragmentBaseA {
   public static final int DEFAULT_TAB = 0;
   /**
    * Null until onCreateView assigns it; getBinding and all its callers use it without a null
    * check, so view work must wait until the view exists.
    */
   public AbstractMainBinding binding;
   public final QuestionResultAdapter examAdapter;
   /**
    * Starts as Kotlin's empty list, so an EXAM_FINISHED event before any load hands the adapter an
    * empty list rather than null.
    */
   public List examList;
   /**
    * Registered while the fragment is being constructed, as AndroidX requires registration before
    * the fragment is created; launching later reuses this launcher.
    */
   public final ActivityResultLauncher examResultLauncher;
   /**
    * Only sent as EXAM_IS_RANDOM on the direct-to-exam path of openExam; EXAM_REPEAT sets it to
    * false.
    */
   public boolean isRandomOrder;
   /**
    * 0 means the first tab; any other value picks the second list for KC and KD.
    */
   public int selectedTab;
   /**
    * May be null, in which case openExam launches without an EXAM_MODEL extra.
    */
   public Exam selectedExam;
   public CountDownTimer trialCountDownTimer;

   public ExamsFragment() {
      QuestionResultAdapter adapter = new QuestionResultAdapter(R.layout.item_exam, new BindingDispatcher(8, this));
      this.examAdapter = adapter;
      this.examList = EmptyList.INSTANCE;
      ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.core.view.inputmethod.ResultAndTabCallback(6, this));
      this.examResultLauncher = launcher;
   }

   public final AbstractMainBinding getBinding() {
      return this.binding;
   }

   /**
    * For KC and KD, tab 0 gives the first-tab list and any other tab the second; every other
    * category gets ExamRepository.getExams() whatever the tab.
    */
   public final void loadExams() {
      List exams;
      switch (AppSettings.getLearnCategoryEnum()) {
         case KC:
            if (this.selectedTab == 0) {
               exams = ExamRepository.getKcFirstTabExams();
            } else {
               exams = ExamRepository.getKcSecondTabExams();
            }
            break;
         case KD:
            if (this.selectedTab == 0) {
               exams = ExamRepository.getKdFirstTabExams();
            } else {
               exams = ExamRepository.getKdSecondTabExams();
            }
            break;
         default:
            exams = ExamRepository.getExams();
      }

      // Kept so EXAM_FINISHED can push the same list back into the adapter without reloading.
      this.examList = exams;
      this.examAdapter.setItems(exams);
      this.updateCounters();
   }

   /**
    * Label and icon both come from the current category, so calling this after any category change
    * keeps the button in step.
    */
   public final void updateTitle() {
      AbstractMainBinding viewBinding = this.getBinding();
      String shortTitle = AppSettings.getLearnCategoryEnum().getShortTitle();
      viewBinding.changeCategoryButton.setText(shortTitle);
      viewBinding = this.getBinding();
      int image = AppSettings.getLearnCategoryEnum().getImage();
      viewBinding.changeCategoryButton.setIconResource(image);
   }

   /**
    * Runs a countdown only for trial users whose category is neither KC nor KD; otherwise any
    * timer is cancelled and the free-trial card is hidden.
    */
   public final void updateTrialCountdown() {
      User user = this.getBaseAccountManager().user;
      // With no user, neither the timer nor the card is touched.
      if (user == null) {
         return;
      }

      if (user.isTrial() && AppSettings.getLearnCategoryEnum() != LicenseCategory.KC && AppSettings.getLearnCategoryEnum() != LicenseCategory.KD) {
         String trialValidTo = user.getTrialValidTo();
         if (trialValidTo != null) {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The stored end time is read as UTC, e.g. "2030-01-01 12:00:00" means noon UTC
            // whatever the device zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));

            Calendar validTo;
            try {
               Date date = format.parse(trialValidTo);
               validTo = Calendar.getInstance(TimeZone.getDefault());
               validTo.setTime(date);
            } catch (Exception e) {
               validTo = null;
            }

            if (validTo != null) {
               // Cancelling first keeps a single timer ticking when this runs again after a
               // category or user change.
               CountDownTimer timer = this.trialCountDownTimer;
               if (timer != null) {
                  timer.cancel();
               }

               Calendar now = Calendar.getInstance();
               // Both values are epoch milliseconds, so time zones cancel out: an end of 12:00 UTC
               // at 11:30 UTC gives 1,800,000 ms; a past end gives a negative value.
               long remaining = validTo.getTimeInMillis() - now.getTimeInMillis();
               this.trialCountDownTimer = new FragmentCountdownTimer(remaining, this).start();
            }
         }
      } else {
         CountDownTimer timer = this.trialCountDownTimer;
         if (timer != null) {
            timer.cancel();
         }

         View root = this.getBinding().itemFreeTrial.getRoot();
         // 8 is View.GONE, so the card also takes no space in the layout.
         root.setVisibility(8);
      }

   }

   // Exams of the selected tab; null when the current category has no exams on that tab
   private List getSelectedTabExams() {
      // Unlike loadExams, a non-KC/KD category on a tab other than 0 returns null here, which
      // makes updateCounters show zero counts and an empty progress text.
      switch (AppSettings.getLearnCategoryEnum()) {
         case KC:
            if (this.selectedTab == 0) {
               return ExamRepository.getKcFirstTabExams();
            }
            return ExamRepository.getKcSecondTabExams();
         case KD:
            if (this.selectedTab == 0) {
               return ExamRepository.getKdFirstTabExams();
            }
            return ExamRepository.getKdSecondTabExams();
         default:
            if (this.selectedTab == 0) {
               return ExamRepository.getExams();
            }
            return null;
      }
   }

   /**
    * Fetches the tab's list four times and filters each pass by one status: FAILED for fails,
    * COMPLETED for passed, NONE for unanswered, then COMPLETED again for progress.
    */
   public final void updateCounters() {
      AbstractMainBinding viewBinding = this.getBinding();
      List exams = this.getSelectedTabExams();
      ArrayList matching = new ArrayList();
      if (exams != null) {
         for (Object item : exams) {
            if (((Exam) item).getExamStatus() == OperationStatus.FAILED) {
               matching.add(item);
            }
         }
      }

      viewBinding.failsText.setText(String.valueOf(matching.size()));
      viewBinding = this.getBinding();
      exams = this.getSelectedTabExams();
      matching = new ArrayList();
      if (exams != null) {
         for (Object item : exams) {
            if (((Exam) item).getExamStatus() == OperationStatus.COMPLETED) {
               matching.add(item);
            }
         }
      }

      viewBinding.passedText.setText(String.valueOf(matching.size()));
      viewBinding = this.getBinding();
      exams = this.getSelectedTabExams();
      matching = new ArrayList();
      if (exams != null) {
         for (Object item : exams) {
            if (((Exam) item).getExamStatus() == OperationStatus.NONE) {
               matching.add(item);
            }
         }
      }

      viewBinding.unansweredText.setText(String.valueOf(matching.size()));
      viewBinding = this.getBinding();
      exams = this.getSelectedTabExams();
      String progress;
      // No list means blank progress rather than "0", while the three counts above still read 0.
      if (exams == null) {
         progress = "";
      } else {
         matching = new ArrayList();
         for (Object item : exams) {
            if (((Exam) item).getExamStatus() == OperationStatus.COMPLETED) {
               matching.add(item);
            }
         }

         // Any passed exam shows at least 1%
         float percent = 0.0F;
         if (exams.size() > 0 && matching.size() > 0) {
            percent = Math.max((float) matching.size() / exams.size() * 100.0F, 1.0F);
         }

         // The cast truncates: 2 of 3 completed gives 66.66 and shows "66"; 1 of 150 gives 0.67,
         // raised to 1 by the max, and shows "1".
         progress = String.valueOf((int) percent);
      }

      viewBinding.progressText.setText(progress);
   }

   /**
    * When the "hasSeenExamInstructions" preference reads true it is cleared and the exam screen
    * opens directly with the random flag; when false the instructions screen opens without it, and
    * this method never sets the flag back to true.
    */
   public final void openExam() {
      Intent intent = new Intent(this.getContext(), ExamsActivity.class);
      if (AppSettings.getPrefs().getBoolean("hasSeenExamInstructions", false)) {
         AppSettings.getPrefs().edit().putBoolean("hasSeenExamInstructions", false).apply();
         intent.putExtra(BundleKey.EXAMS_DIRECTION.name(), ExamScreen.EXAM);
         Exam exam = this.selectedExam;
         if (exam != null) {
            String modelKey = BundleKey.EXAM_MODEL.name();
            // The exam travels as a JSON string extra, so the receiving screen has to parse it
            // back into an Exam.
            String json = (new Gson()).toJson(exam, Exam.class);
            intent.putExtra(modelKey, json);
            intent.putExtra(BundleKey.EXAM_IS_RANDOM.name(), this.isRandomOrder);
         }
      } else {
         intent.putExtra(BundleKey.EXAMS_DIRECTION.name(), ExamScreen.INSTRUCTIONS);
         Exam exam = this.selectedExam;
         if (exam != null) {
            String modelKey = BundleKey.EXAM_MODEL.name();
            String json = (new Gson()).toJson(exam, Exam.class);
            intent.putExtra(modelKey, json);
         }
      }

      // The result comes back to the callback given to registerForActivityResult in the
      // constructor.
      this.examResultLauncher.launch(intent);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void eventBusCallback(Object event) {
      EventType eventType;
      if (event instanceof EventType) {
         eventType = (EventType) event;
      } else {
         eventType = null;
      }

      if (eventType != null) {
         switch (eventType) {
            case EXAM_FINISHED: {
               // Re-sets the cached list so the adapter redraws rows whose status changed, while
               // counters are recomputed from the repository.
               List exams = this.examList;
               this.examAdapter.setItems(exams);
               this.updateCounters();
               FragmentActivity activity = this.getActivity();
               int completedCount;
               // Counts completed exams across all categories and tabs, not only the shown list;
               // one completion unlocks exam1success.
               if (ExamRepository.getAllExams().size() > 0) {
                  ArrayList completed = new ArrayList();
                  for (Object item : ExamRepository.getAllExams()) {
                     if (((Exam) item).getExamStatus() == OperationStatus.COMPLETED) {
                        completed.add(item);
                     }
                  }
                  completedCount = completed.size();
               } else {
                  completedCount = 0;
               }

               if (completedCount > 0) {
                  TrophyManager.unlock(activity, TrophyType.exam1success);
               }

               // Each threshold is checked on its own, so a ratio of 0.6 unlocks exam25success and
               // exam50success but not exam75success or examAllsuccess.
               float ratio = ExamRepository.getCompletedRatio();
               if (0.25F <= ratio && ratio <= 1.0F) {
                  TrophyManager.unlock(activity, TrophyType.exam25success);
               }

               ratio = ExamRepository.getCompletedRatio();
               if (0.5F <= ratio && ratio <= 1.0F) {
                  TrophyManager.unlock(activity, TrophyType.exam50success);
               }

               // The float ratio is widened to double here, so the 0.75 bound compares the same
               // value as the float checks.
               double ratioValue = ExamRepository.getCompletedRatio();
               if (0.75 <= ratioValue && ratioValue <= 1.0) {
                  TrophyManager.unlock(activity, TrophyType.exam75success);
               }

               // Needs an exact ratio of 1.0, i.e. every exam completed.
               if (1.0F == ExamRepository.getCompletedRatio()) {
                  TrophyManager.unlock(activity, TrophyType.examAllsuccess);
               }

               ArrayList completed = new ArrayList();
               for (Object item : ExamRepository.getAllExams()) {
                  if (((Exam) item).getExamStatus() == OperationStatus.COMPLETED) {
                     completed.add(item);
                  }
               }

               // Only completed exams with a percentage of exactly 100 count; ten of them across
               // all exams unlock exam10success100.
               ArrayList perfect = new ArrayList();
               for (Object item : completed) {
                  if (((Exam) item).getExamPercentage() == 100) {
                     perfect.add(item);
                  }
               }

               if (perfect.size() >= 10) {
                  TrophyManager.unlock(activity, TrophyType.exam10success100);
               }
               break;
            }
            case RESET_EXAMS:
            case RELOAD_PROFILE:
               // Both events re-read the repository, unlike EXAM_FINISHED which reuses examList.
               this.loadExams();
               break;
            case CATEGORY_CHANGED: {
               // Title and trial state follow the new category first; the KC card shows only for
               // KC and the KD card only for KD (0 is VISIBLE, 8 is GONE).
               this.updateTitle();
               this.updateTrialCountdown();
               View card = this.getBinding().kcCard;
               card.setVisibility(AppSettings.getLearnCategoryEnum() == LicenseCategory.KC ? 0 : 8);
               card = this.getBinding().kdCard;
               card.setVisibility(AppSettings.getLearnCategoryEnum() == LicenseCategory.KD ? 0 : 8);
               // Set before getTabAt so both tab rows, including the hidden one, select index 0
               // and match selectedTab before loadExams runs.
               this.selectedTab = 0;
               TabLayout.Tab tab = this.getBinding().kcTabs.getTabAt(this.selectedTab);
               if (tab != null) {
                  tab.select();
               }

               tab = this.getBinding().kdTabs.getTabAt(this.selectedTab);
               if (tab != null) {
                  tab.select();
               }

               this.loadExams();
               break;
            }
            default:
               break;
         }
      }

      // List events carry the event type first and the exam last
      List eventList;
      if (event instanceof List) {
         eventList = (List) event;
      } else {
         eventList = null;
      }

      if (eventList != null) {
         // A one-element list ends here or at the Exam check, because its first and last element
         // are the same object and cannot be both an EventType and an Exam.
         Object first = CollectionsKt.firstOrNull(eventList);
         EventType listEventType;
         if (first instanceof EventType) {
            listEventType = (EventType) first;
         } else {
            listEventType = null;
         }

         if (listEventType == null) {
            return;
         }

         Object last = CollectionsKt.lastOrNull(eventList);
         Exam exam;
         if (last instanceof Exam) {
            exam = (Exam) last;
         } else {
            exam = null;
         }

         if (exam == null) {
            return;
         }

         // Other list event types carrying an exam are ignored; a repeat always opens in fixed
         // order.
         if (listEventType == EventType.EXAM_REPEAT) {
            this.selectedExam = exam;
            this.isRandomOrder = false;
            this.openExam();
         }
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding must be assigned here, since onViewCreated and every later method reach views
      // through getBinding.
      this.binding = (AbstractMainBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_exams, container, false, "inflate(...)");
      // Ties binding updates to the view lifecycle so they stop when the view is destroyed, even
      // though the fragment itself may live on.
      this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
      View root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public final void onDestroy() {
      // The timer is cancelled only when the fragment is destroyed, not when its view goes away.
      super.onDestroy();
      CountDownTimer timer = this.trialCountDownTimer;
      if (timer != null) {
         timer.cancel();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.updateTitle();
      RecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setHasFixedSize(true);
      // Two columns; fixed size lets the RecyclerView skip re-measuring itself when items change,
      // and nested scrolling is off so an enclosing scroll container handles the scrolling.
      recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
      recyclerView.setAdapter(this.examAdapter);
   }

   @Override
   public final void bindData() {
      // stateData is observed with the view lifecycle owner, while userState uses the fragment
      // itself and so keeps its observer across view recreation.
      this.getTabBarViewModel().stateData.observe(this.getViewLifecycleOwner(), new ObserverWrapper(13, new HomeScreenCallback(this, 0)));
      this.getTabBarViewModel().userState.observe(this, new ObserverWrapper(13, new HomeScreenCallback(this, 1)));
      // Each tab row has its own listener, since either row may be visible depending on category.
      this.getBinding().kcTabs.addOnTabSelectedListener(new KcTabListener(this));
      this.getBinding().kdTabs.addOnTabSelectedListener(new KdTabListener(this));
   }

   @Override
   public final void initViews() {
      this.getBinding().profileButton.setOnClickListener(new FragmentClickListener(this, 0));
      this.getBinding().randomExamButton.setOnClickListener(new FragmentClickListener(this, 1));
      this.getBinding().changeCategoryButton.setOnClickListener(new FragmentClickListener(this, 2));
      this.getBinding().itemFreeTrial.cardView.setOnClickListener(new FragmentClickListener(this, 3));
   }
}
