/*
 * Shows one Code 95 membership category, read from the launching intent, as the label and icon of
 * the secondary button, and wires three other views to click handlers. setupBinding must run
 * before onCreate's body, because onCreate and setupClickListeners both reach the views through
 * getBinding(). The category flows from the intent extras into membershipCategory and from there
 * into the button's text and icon.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import co.priveria.admin.autoshkolla.R;

import app.binding.HiltActivityTwo;
import app.binding.Code95ClickListener;

import app.binding2.ActionButtonsBaseBinding;

import app.catalog.LicenseCategory;

import app.ui2.BundleKey;

import java.io.Serializable;

/**
 * Code95MembershipActivity - Shfaq një kategori membership-i Code 95
 * Shows a Code 95 membership category with its title and icon
 */
public final class Code95MembershipActivity extends HiltActivityTwo {
    public static final int DEFAULT_VALUE = 0;
    public ActionButtonsBaseBinding binding;

    public final ActionButtonsBaseBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void setupBinding() {
        // Inflating through DataBindingUtil also installs the layout as the content view. Setting
        // the lifecycle owner lets layout expressions that observe LiveData update with this
        // activity's lifecycle.
        ActionButtonsBaseBinding actionButtonsBaseBindingInflate = DataBindingUtil.
        setContentView(this, R.layout.activity_code95_membership);
        this.binding = actionButtonsBaseBindingInflate;
        getBinding().setLifecycleOwner(this);
    }

    public LicenseCategory membershipCategory;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing bundle, a missing key, or a value that is not a LicenseCategory leaves
        // membershipCategory unchanged, which is null on a fresh instance.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable serializable = extras.getSerializable(BundleKey.MEMBERSHIP_CATEGORY.name());
            LicenseCategory licenseCategory = serializable instanceof LicenseCategory ?
         (LicenseCategory) serializable : null;
            if (licenseCategory != null) {
                this.membershipCategory = licenseCategory;
            }
        }
        LicenseCategory licenseCategory2 = this.membershipCategory;
        // Only KC selects the truck icon; any other category, and a null one, falls through to the
        // bus icon.
        int i = (licenseCategory2 != null) && 
                licenseCategory2 == LicenseCategory.KC ? R.drawable.ic_truck : R.drawable.ic_bus;
        ActionButtonsBaseBinding binding = getBinding();
        LicenseCategory licenseCategory3 = this.membershipCategory;
        // With no category the title is null, so the button text is set to null.
        String title = licenseCategory3 != null ? licenseCategory3.getTitle() : null;
        binding.secondaryButton.setText(title);
        getBinding().secondaryButton.setIconResource(i);
    }

    @Override
    public final void setupClickListeners() {
        ActionButtonsBaseBinding binding = getBinding();
        // All three views get the same listener class, bound to this activity and differing only
        // in the integer argument 0, 1 or 2.
        binding.primaryButton.setOnClickListener(new Code95ClickListener(this, 0));
        ActionButtonsBaseBinding binding2 = getBinding();
        binding2.closeImageButton.setOnClickListener(new Code95ClickListener(this, 1));
        ActionButtonsBaseBinding binding3 = getBinding();
        binding3.titleText.setOnClickListener(new Code95ClickListener(this, 2));
    }
}
