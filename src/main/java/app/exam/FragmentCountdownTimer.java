/*
 * Drives the countdown for four screens with one CountDownTimer subclass that ticks each second
 * and switches on kind in both callbacks. On each tick, the exam, game and health modes format the
 * remaining time as minutes and seconds and store it in their fragment. The default mode instead
 * splits it into days, hours, minutes and seconds on the free-trial card. On finish, the exam is
 * submitted, the game ends at the first fully visible card, or the health exam's end step is
 * posted through a Handler. In the default mode the trial ends by updating the user, posting
 * RELOAD_PROFILE and reloading the tab bar.
 */
package app.exam;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding2.AbstractEvaporateCardBinding;
import app.catalog.EventType;
import app.fragment.BaseFragment;
import app.tabbar.tasks.TabBarCallback;
import app.ui.ExamsFragment;

import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.game.GameFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.health.HealthExamFragment;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

// Generic CountDownTimer for fragments
public final class FragmentCountdownTimer extends CountDownTimer {
    /**
     * Held as a Fragment and cast back to the concrete type for kind in each callback, so kind
     * must match the fragment passed in.
     */
    public final Fragment fragment;

    // 0: exam, 1: game, 2: health exam, anything else: trial countdown on the exams screen
    public final int kind;

    /**
     * The 1000 ms interval gives one onTick per second; kind selects the exam, game or health
     * branch.
     */
    public FragmentCountdownTimer(BaseFragment fragment, long millisInFuture, int kind) {
        super(millisInFuture, 1000);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Always uses kind 3, which falls to the default trial-countdown branch.
     */
    public FragmentCountdownTimer(long millisInFuture, ExamsFragment fragment) {
        super(millisInFuture, 1000);
        this.kind = 3;
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        switch (this.kind) {
            case 0:
                ((ExamFragment) this.fragment).submitExam();
                return;
            case 1:
                GameFragment fragment = (GameFragment) this.fragment;
                // The last tick still reports time left, so the clock is set to zero explicitly
                // here.
                String timeText = String.format(fragment.timeFormat, 0, 0);
                fragment.getBinding().secondText.setText(timeText);
                fragment.finishGame(fragment.getLayoutManager().findFirstCompletelyVisibleItemPosition(), false);
                return;
            case 2:
                // Handler() with no argument binds to the calling thread's looper, so the deferred
                // action runs after the current callback returns.
                Handler handler = new Handler();
                HealthExamFragment fragment2 = (HealthExamFragment) this.fragment;
                handler.post(new androidx.constraintlayout.helper.widget.DeferredAction(8, fragment2));
                return;
            default:
                ExamsFragment examsFragment = (ExamsFragment) this.fragment;
                View root = examsFragment.getBinding().itemFreeTrial.getRoot();
                root.setVisibility(View.GONE);
                // Each step below checks the account manager's user again. With no user, only the
                // card is hidden, the event posted and the tab bar reloaded.
                User user = examsFragment.getBaseAccountManager().user;
                if (user != null) {
                    user.setTrial(false);
                }
                if (user != null) {
                    User current = examsFragment.getBaseAccountManager().user;
                    user.setExams(current != null ? current.getExams() : null);
                }
                if (user != null) {
                    User current = examsFragment.getBaseAccountManager().user;
                    user.setQuestions(current != null ? current.getQuestions() : null);
                }
                if (user != null) {
                    User current = examsFragment.getBaseAccountManager().user;
                    user.setTrophies(current != null ? current.getTrophies() : null);
                }
                if (user != null) {
                    // The changed user is stored on the account manager and handed to updateUser.
                    examsFragment.getBaseAccountManager().user = user;
                    examsFragment.getBaseAccountManager().updateUser(user);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE);
                TabBarViewModel model = examsFragment.getTabBarViewModel();
                TabBarCallback callback = new TabBarCallback(model, 1);
                model.networkService.load(callback);
                return;
        }
    }

    @Override
    public void onTick(long timeMS) {
        switch (this.kind) {
            case 0:
                // Gives minutes within the hour and seconds within the minute: 754000 ms gives 12
                // minutes and 34 seconds, shown as 12:34, and whole hours are dropped from the
                // display.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMS) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMS));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(timeMS) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMS));
                String examTimeText = String.format("%02d:%02d", minutes, seconds);
                ExamFragment fragment = (ExamFragment) this.fragment;
                // The fragment holds the latest remaining time both in milliseconds and in whole
                // seconds.
                fragment.examMillis = timeMS;
                fragment.getBinding().timerText.setText(examTimeText);
                fragment.elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMS);
                return;
            case 1:
                GameFragment gameFragment = (GameFragment) this.fragment;
                int totalSeconds = (int) (timeMS / 1000);
                // Negative values are skipped for the text, but the time left is still stored.
                if (totalSeconds >= 0) {
                    int minutes2 = totalSeconds / 60;
                    int seconds2 = totalSeconds % 60;
                    Object[] timeArgs = {Integer.valueOf(minutes2), Integer.valueOf(seconds2)};
                    String gameTimeText = String.format(gameFragment.timeFormat, Arrays.copyOf(timeArgs, 2));
                    gameFragment.getBinding().secondText.setText(gameTimeText);
                }
                gameFragment.setTimeLeftSeconds(timeMS);
                return;
            case 2:
                long minutes3 = TimeUnit.MILLISECONDS.toMinutes(timeMS) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeMS));
                long seconds3 = TimeUnit.MILLISECONDS.toSeconds(timeMS) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMS));
                String healthTimeText = String.format("%02d:%02d", minutes3, seconds3);
                HealthExamFragment fragment3 = (HealthExamFragment) this.fragment;
                fragment3.setExamSeconds(timeMS);
                fragment3.getBinding().textTimer.setText(healthTimeText);
                fragment3.setElapsedSeconds(TimeUnit.MILLISECONDS.toSeconds(timeMS));
                return;
            default:
                // Splits the remaining time by unit: 90061000 ms gives 1 day, 01 hours, 01 minutes
                // and 01 seconds.
                long days = timeMS / 86400000;
                long dayRemainder = timeMS % 86400000;
                long hours = dayRemainder / 3600000;
                long hourRemainder = dayRemainder % 3600000;
                long minutes4 = hourRemainder / 60000;
                long seconds4 = (hourRemainder % 60000) / 1000;
                String hoursText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
                String minutesText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes4)}, 1));
                String secondsText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds4)}, 1));
                AbstractEvaporateCardBinding abstractEvaporateCardBinding = ((ExamsFragment) this.fragment).getBinding().itemFreeTrial;
                // The card is shown on every tick, and onFinish hides it again.
                abstractEvaporateCardBinding.getRoot().setVisibility(View.VISIBLE);
                abstractEvaporateCardBinding.titleText.setValue(String.valueOf(days));
                abstractEvaporateCardBinding.descriptionText.setValue(hoursText);
                abstractEvaporateCardBinding.percentageText.setValue(minutesText);
                abstractEvaporateCardBinding.valueText.setValue(secondsText);
                return;
        }
    }
}
