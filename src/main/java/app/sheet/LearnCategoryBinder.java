/*
 * Fills one row of the category picker for a LicenseCategory and makes the row clickable. Title,
 * description and icon come from the category, with the icon tinted colorAccent. The round check
 * icon is chosen by comparing the category's name with the sheet's selectedCategory, and the
 * card's click listener gets kind 2, the sheet and the row's category.
 */
package app.sheet;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import app.binding2.CardItemBinding;
import app.catalog.LicenseCategory;
import app.questionnaire.ui.ActionClickListener;
import app.questionnaire.ui.ItemBinder;

public final class LearnCategoryBinder
implements ItemBinder {
    public final CategoryPickerSheet fragment;

    public LearnCategoryBinder(CategoryPickerSheet categoryPickerSheet) {
        this.fragment = categoryPickerSheet;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object object, int n) {
        CardItemBinding cardItemBinding = (CardItemBinding) viewDataBinding;
        LicenseCategory licenseCategory = (LicenseCategory) object;
        cardItemBinding.titleTextView.setText(licenseCategory.getTitle());
        cardItemBinding.descTextView.setText(licenseCategory.getDesc());
        int n2 = licenseCategory.getImage();
        ImageView imageView = cardItemBinding.checkIcon;
        imageView.setImageResource(n2);
        com.bumptech.glide.AppHelpers.setColorFilter(imageView, R.color.colorAccent);
        CategoryPickerSheet fragment = this.fragment;
        // Read at bind time, so a new selection shows only on rows that are bound again.
        LicenseCategory selected = fragment.selectedCategory;
        // Marks the row whose category is the one currently selected
        int checkResource = kotlin.jvm.internal.Intrinsics.areEqual(selected != null ? selected.name() : null, licenseCategory.name())
                ? R.drawable.ic_round_checked
                : R.drawable.ic_round_check;
        cardItemBinding.imageView.setImageResource(checkResource);
        ActionClickListener listener = new ActionClickListener(2, fragment, licenseCategory);
        cardItemBinding.cardView.setOnClickListener(listener);
    }
}
