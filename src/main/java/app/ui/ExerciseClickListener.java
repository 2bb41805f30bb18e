/*
 * One click listener serves two ExerciseFragment2 buttons, and the id given at construction picks
 * the action: 0 opens the profile and any other value opens the category sheet.
 */
package app.ui;

import android.view.View;

import app.fragment.TabBarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ExerciseFragment2 f$0;

    public ExerciseClickListener(ExerciseFragment2 exerciseFragment2, int classId) {
        this.$r8$classId = classId;
        this.f$0 = exerciseFragment2;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        TabBarFragment fragment = this.f$0;
        switch (classId) {
            case 0: {
                int clinit = ExerciseFragment2.$r8$clinit;
                // Throws a NullPointerException naming this$0 if f$0 was built null, before any
                // action runs.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openProfile();
                return;
            }
            // Every id other than 0 lands here; initViews passes 1 for firstButton.
            default: {
                int clinit = ExerciseFragment2.$r8$clinit;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showCategorySheet();
                return;
            }
        }
    }
}
