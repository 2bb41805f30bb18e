/*
 * Handles clicks for two LearningFragment buttons: id 0 opens the profile, and every other id
 * shows the category sheet.
 */
package app.ui;

import android.view.View;

import app.fragment.TabBarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LearningClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final LearningFragment f$0;

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        TabBarFragment fragment = this.f$0;
        switch (classId) {
            case 0: {
                int clinit = LearningFragment.$r8$clinit;
                // Fails with a NullPointerException naming this$0 when f$0 is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openProfile();
                return;
            }
            // There is no bounds check, so any id besides 0, not only 1, opens the category sheet.
            default: {
                int clinit = LearningFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showCategorySheet();
                return;
            }
        }
    }

    /**
     * initViews passes 0 for buttonProfile and 1 for buttonChangeCategory.
     */
    public LearningClickListener(LearningFragment learningFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = learningFragment;
    }
}
