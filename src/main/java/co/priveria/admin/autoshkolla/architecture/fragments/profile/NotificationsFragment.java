/*
 * Shows notification settings. onViewCreated copies two stored flags into the switches and the
 * stored hour and minute into titleText. initViews attaches the toolbar, switch and root-layout
 * listeners.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding2.BasePlansBinding;
import app.catalog.AppSettings;
import app.ui3.NotificationsCheckedListener;
import app.ui3.NotificationsClickListener;
import app.ui3.NotificationsFragmentHiltBase;

import co.priveria.admin.autoshkolla.R;

import org.jetbrains.annotations.NotNull;

public final class NotificationsFragment extends NotificationsFragmentHiltBase {

    /**
     * Assigned in onCreateView. getBinding returns it unchecked, so callers must run after the
     * view is inflated.
     */
    public BasePlansBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults to true when the key has never been written.
        boolean userNotification = AppSettings.getPrefs().getBoolean("userNotification", true);
        // setChecked notifies an OnCheckedChangeListener already attached to the switch, just as a
        // user toggle would.
        getBinding().firstSwitch.setChecked(userNotification);

        getBinding().secondSwitch.setChecked(AppSettings.isSpecialUserNotification());

        // Pad single-digit minutes with a leading zero
        boolean prefix = AppSettings.getMinuteOfDay() < 10;
        // Only the minute is padded: hour 7, minute 5 gives "7:05", and hour 14, minute 30 gives
        // "14:30".
        getBinding().titleText.setText(AppSettings.getHourOfDay() + ":" +(prefix ? "0" : "") + AppSettings.getMinuteOfDay());

    }

    @Override
    public void initViews() {
        getBinding().toolbar.setNavigationOnClickListener(new NotificationsClickListener(this,0));

        getBinding().firstSwitch.setOnCheckedChangeListener(new NotificationsCheckedListener(0,this));
        getBinding().secondSwitch.setOnCheckedChangeListener(new NotificationsCheckedListener(1,this));

        // Listener codes 0 and 1 tell the toolbar and root-layout handlers apart within the same
        // listener class.
        getBinding().rootLayout.setOnClickListener(new NotificationsClickListener(this,1));

    }

    @NotNull
    public final BasePlansBinding getBinding() {
        return binding;
    }
}
