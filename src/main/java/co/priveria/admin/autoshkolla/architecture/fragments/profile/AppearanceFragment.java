/*
 * Shows the appearance screen. onCreateView inflates fragment_appearance through data binding.
 * onViewCreated selects the option matching the stored appearance string. initViews gives the
 * toolbar and each of the three options an AppearanceClickListener with its own integer code.
 * Selection uses performClick, so the stored value reaches the UI through whatever click listener
 * is attached to that option at that moment.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding2.SettingsBaseBinding;
import app.catalog.AppSettings;
import app.ui3.AppearanceClickListener;
import app.ui3.AppearanceFragmentHiltBase;

import co.priveria.admin.autoshkolla.R;

import org.jetbrains.annotations.NotNull;

public final class AppearanceFragment extends AppearanceFragmentHiltBase {

    public static final int stableVersion = 0;
    public final String title = "Përshtatja e pamjes";
    /**
     * Assigned in onCreateView and read by onViewCreated and initViews, so both need the view to
     * have been created first.
     */
    public SettingsBaseBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appearance, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Select the option matching the stored appearance setting
        String darkMode = AppSettings.getAppearance();
        // Matching is exact and case-sensitive. Any other stored value, such as "dark mode",
        // clicks nothing and leaves every option as the layout defines it.
        switch (darkMode) {
            case "Automatic":
                binding.automaticOption.performClick();
                break;
            case "Light mode":
                binding.lightOption.performClick();
                break;
            case "Dark mode":
                binding.darkOption.performClick();
                break;
        }
    }

    @Override
    public void initViews() {
        binding.toolbar.setNavigationOnClickListener(new AppearanceClickListener(this,0));

        binding.automaticOption.setOnClickListener(new AppearanceClickListener(this,1));
        binding.lightOption.setOnClickListener(new AppearanceClickListener(this,2));
        binding.darkOption.setOnClickListener(new AppearanceClickListener(this,3));
    }
}
