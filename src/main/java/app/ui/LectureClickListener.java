/*
 * Handles a tap on a lecture card. Accessible lectures open LearningActivity on the CATEGORY tab,
 * and the rest go to the fragment's openHealthMembership flow.
 */
package app.ui;

import app.resultreceiver.BuildFlags;
import app.ui2.BundleKey;
import app.catalog.ContentTab;

import android.content.Intent;
import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.LearningActivity;
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture;

import kotlin.jvm.internal.Intrinsics;

public final class LectureClickListener implements View.OnClickListener {
    public final Lecture lecture;
    /**
     * Despite the name, true here means the user has access: LectureExamBinder passes the negation
     * of its own locked flag.
     */
    public final boolean locked;
    public final int position;
    public final HealthFragment owner;

    public LectureClickListener(int i, boolean z, HealthFragment healthFragment, Lecture lecture2) {
        this.position = i;
        this.locked = z;
        this.owner = healthFragment;
        this.lecture = lecture2;
    }

    @Override
    public final void onClick(View view) {
        HealthFragment healthFragment = this.owner;
        Intrinsics.checkNotNullParameter(healthFragment, "this$0");
        Lecture lecture2 = this.lecture;
        Intrinsics.checkNotNullParameter(lecture2, "$item");
        // the first lecture is always open
        if (this.position == 0 || this.locked) {
            int i = HealthFragment.DEFAULT_INDEX;
            Intent intent = new Intent(healthFragment.getContext(), LearningActivity.class);
            // The lecture reaches the next screen through a static field, not an intent extra, so
            // it has to be set before startActivity.
            BuildFlags.lecture = lecture2;
            intent.putExtra(BundleKey.LEARNING_DIRECTION.name(), ContentTab.CATEGORY);
            healthFragment.startActivity(intent);
            return;
        }
        healthFragment.openHealthMembership();
    }
}
