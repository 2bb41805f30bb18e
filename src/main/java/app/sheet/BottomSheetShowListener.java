/*
 * Forces a Material bottom sheet dialog to open fully expanded as soon as it appears, and stores
 * the sheet's BottomSheetBehavior on the fragment that owns it. Each sheet fragment creates one of
 * these in onCreateView and registers it with its own dialog through setOnShowListener, passing an
 * integer kind that names its concrete class. onShow switches on that kind, casts the fragment to
 * the matching class, finds the design_bottom_sheet container in the dialog and gets the behavior
 * from it. Every branch then turns off the collapsed stop and sets the expanded state, so the
 * branches differ only in the cast.
 */
package app.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import co.priveria.admin.autoshkolla.R;

/**
 * Expands the owning bottom sheet fully (state 3) and skips the collapsed state once its dialog is shown.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow: 0 through 5 each map to one sheet class, and any other value
     * falls to the SurveySheet branch. A kind that does not match the fragment's real class makes
     * the cast throw ClassCastException when the dialog shows.
     */
    public final int kind;
    /**
     * The dialog whose window holds the bottom sheet container; the sheets in this package
     * register the listener on this same dialog.
     */
    public final Dialog dialog;
    /**
     * Receives the found behavior in its behavior field; typed as the common base class so one
     * listener class serves every sheet.
     */
    public final BottomSheetDialogFragment fragment;

    /**
     * Callers pass the dialog they register on and the kind matching their class; for example
     * CategoryPickerSheet passes 0 and GiftInfoSheet passes 3.
     */
    public BottomSheetShowListener(Dialog dialog, BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        BottomSheetDialogFragment fragment = this.fragment;
        // Kinds used by the sheets shown here: 0 CategoryPickerSheet, 1 CodeInfoSheet, 2
        // FinishGameSheet, 3 GiftInfoSheet; 4 and 5 cast to ExamResultSheet and PaymentInfoSheet.
        switch (kind) {
            case 0: {
                CategoryPickerSheet sheet = (CategoryPickerSheet) fragment;
                // A null dialog or fragment throws here, before any view lookup.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                // design_bottom_sheet is the id the Material bottom sheet dialog gives its sheet
                // container; the not-null assertion throws if the dialog has no such view, and the
                // cast below requires it to be a FrameLayout.
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                // BottomSheetBehavior.from throws IllegalArgumentException if the view's layout
                // params carry no BottomSheetBehavior.
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                // The fragment's behavior field stays null until this assignment, which happens
                // only once the dialog has been shown.
                sheet.behavior = behavior;
                // With collapsed skipped, a sheet being hidden after it has been expanded goes
                // straight to hidden instead of stopping at the peek height.
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                // Reads the field back; its null branch raises Kotlin's uninitialized-property
                // error naming behavior.
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
            // Same steps as kind 0, for CodeInfoSheet.
            case 1: {
                CodeInfoSheet sheet = (CodeInfoSheet) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                sheet.behavior = behavior;
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
            // Same steps, for FinishGameSheet.
            case 2: {
                FinishGameSheet sheet = (FinishGameSheet) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                sheet.behavior = behavior;
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
            // Same steps, for GiftInfoSheet.
            case 3: {
                GiftInfoSheet sheet = (GiftInfoSheet) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                sheet.behavior = behavior;
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
            // Same steps, for ExamResultSheet.
            case 4: {
                ExamResultSheet sheet = (ExamResultSheet) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                sheet.behavior = behavior;
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
            // Same steps, for PaymentInfoSheet.
            case 5: {
                PaymentInfoSheet sheet = (PaymentInfoSheet) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                sheet.behavior = behavior;
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
            // Any kind outside 0 to 5, negative values included, lands here and is cast to
            // SurveySheet.
            default: {
                SurveySheet sheet = (SurveySheet) fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                View view = dialog.findViewById(R.id.design_bottom_sheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) view);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                sheet.behavior = behavior;
                behavior.setSkipCollapsed(true);
                BottomSheetBehavior current = sheet.behavior;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("behavior");
                    throw null;
                }
                current.setState(3);
                return;
            }
        }
    }
}
