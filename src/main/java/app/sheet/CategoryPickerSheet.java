/*
 * Shows a bottom sheet that lists seven LicenseCategory values in a fixed order and marks one of
 * them as selected. The category given to the constructor seeds selectedCategory in onCreate, and
 * each row's LearnCategoryBinder reads selectedCategory to pick the checked or unchecked icon and
 * attaches a click listener carrying the row's category. onCreateView hooks
 * BottomSheetShowListener with kind 0 so the sheet opens expanded, and onViewCreated fills the
 * list and wires the close button.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.binding2.AbstractCloseListBinding;
import app.catalog.AppSettings;
import app.catalog.LicenseCategory;
import app.questionnaire.ui.QuestionResultAdapter;
import decoration.SpacingDecorations;
import app.ui2.SpacingItemDecoration;

public final class CategoryPickerSheet
extends BottomSheetDialogFragment {
    public static final int STYLE_DEFAULT;
    public AbstractCloseListBinding binding;
    /**
     * Initial choice, fixed for the fragment's life; selectedCategory is the mutable value the
     * rows compare against.
     */
    public final LicenseCategory category;
    public final QuestionResultAdapter adapter;
    public BottomSheetBehavior behavior;
    /**
     * Only these seven values are listed, in this order: A, B, C1, C, D, KC, KD.
     */
    public final List categories;
    /**
     * Null until onCreate copies category into it; LearnCategoryBinder treats null as no row
     * selected.
     */
    public LicenseCategory selectedCategory;

    /**
     * The fragment manager builds a restored sheet through this one, with the category that the
     * callers pass.
     */
    public CategoryPickerSheet() {
        this(AppSettings.getLearnCategoryEnum());
    }

    public CategoryPickerSheet(LicenseCategory licenseCategory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(licenseCategory, "category");
        this.category = licenseCategory;
        this.categories = kotlin.collections.CollectionsKt.listOf(new LicenseCategory[]{LicenseCategory.A, LicenseCategory.B, LicenseCategory.C1, LicenseCategory.C, LicenseCategory.D, LicenseCategory.KC, LicenseCategory.KD});
        // Rows use item_learn_category and are filled by LearnCategoryBinder, which keeps this
        // sheet to read selectedCategory.
        this.adapter = new QuestionResultAdapter(R.layout.item_learn_category, new LearnCategoryBinder(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is changed.
        this.setStyle(0, R.style.AppBottomSheetDialogTheme);
        // Reset from category on every onCreate, recreation included, so a choice held only in
        // this field is lost when the fragment is recreated.
        this.selectedCategory = this.category;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // If getDialog() returns null, no listener is set and nothing forces the expanded
            // state.
            dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 0));
        }
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_sheet_category, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        AbstractCloseListBinding created = (AbstractCloseListBinding) inflated;
        this.binding = created;
        // Ties binding observers to the view's lifecycle rather than the fragment's.
        created.setLifecycleOwner(this.getViewLifecycleOwner());
        ViewDataBinding current = this.binding;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = current.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AbstractCloseListBinding current = this.binding;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpacingItemDecoration decoration = SpacingDecorations.spacing(12);
        RecyclerView recyclerView = current.recyclerView;
        recyclerView.addItemDecoration(decoration);
        // With nested scrolling off, the list does not report its nested scrolls to the sheet's
        // behavior.
        recyclerView.setNestedScrollingEnabled(false);
        QuestionResultAdapter adapter = this.adapter;
        adapter.setItems(this.categories);
        recyclerView.setAdapter(adapter);
        AbstractCloseListBinding closeBinding = this.binding;
        if (closeBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close button goes to a shared listener class selected by kind 4 with this sheet;
        // CodeInfoSheet and GiftInfoSheet use kinds 5 and 6 of it.
        androidx.navigation.ButtonClickListener listener = new androidx.navigation.ButtonClickListener(4, this);
        closeBinding.buttonClose.setOnClickListener(listener);
    }

    static {
        STYLE_DEFAULT = 0;
    }
}
