/*
 * One object plays two callback roles: as a TabLayoutMediator strategy it labels tabs, and as an
 * ActivityResultCallback it reacts to the result of a launched screen. kind and target are fixed
 * at construction, and target is cast to the fragment that the chosen branch calls.
 */
package androidx.core.view.inputmethod;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.ExamsFragment;
import app.ui.GameStatsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;

/**
 * 4 names the membership tabs; 5-7 handle the result of a screen started for result: 5 submits
 * the exam after registering, 6 reloads the exams, 7 plays again after registering or a game.
 */
public final class ResultAndTabCallback implements ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ResultAndTabCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and target; every position other than 0 gets the second label, so a third page
     * would also read "Plus".
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Page 0 is the basic tier, page 1 the plus tier.
        tab.setText(position == 0 ? "Bazike" : "Plus");
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            // Submits only on RESULT_OK, so a cancelled or failed registration leaves the exam
            // unsubmitted.
            case 5: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((ExamFragment) this.target).submitExam();
                }
                return;
            }
            // Reloads whatever the result code is, so a cancel also refreshes the list.
            case 6: {
                ((ExamsFragment) this.target).loadExams();
                return;
            }
            // Every kind other than 5 and 6 reaches this branch, and it plays again only when the
            // result is RESULT_OK.
            default: {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    ((GameStatsFragment) this.target).onPlayClicked();
                }
                return;
            }
        }
    }
}
