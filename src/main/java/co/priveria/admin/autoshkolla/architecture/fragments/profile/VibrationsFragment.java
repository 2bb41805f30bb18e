/*
 * Shows one switch bound to the stored vibration setting. onViewCreated sets it from
 * AppSettings.isVibration. initViews attaches a VibrationCheckedListener to the switch and a
 * ButtonClickListener to the toolbar navigation button.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.ButtonClickListener;

import app.binding2.SwitchToolbarBaseBinding;
import app.catalog.AppSettings;
import app.ui3.HiltVibrationsFragmentBase;
import app.ui3.VibrationCheckedListener;

import co.priveria.admin.autoshkolla.R;

import org.jetbrains.annotations.NotNull;

public final class VibrationsFragment extends HiltVibrationsFragmentBase {

    /**
     * Assigned in onCreateView. getBinding returns it as is, so it must not be called before the
     * view exists.
     */
    public SwitchToolbarBaseBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vibrations, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the checked-change listener is already attached, setChecked triggers it with the
        // stored value, as a user toggle would.
        getBinding().switchToggle.setChecked(AppSettings.isVibration());

    }

    @Override
    public void initViews() {
        getBinding().toolbar.setNavigationOnClickListener(new ButtonClickListener(20, this));
        getBinding().switchToggle.setOnCheckedChangeListener(new VibrationCheckedListener());
    }

    @NotNull
    public final SwitchToolbarBaseBinding getBinding() {
        return binding;
    }

}
