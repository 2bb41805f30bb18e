/*
 * Shows the new-features screen from its own layout and gives the continue button its click
 * handler. setupBinding stores the binding that setupClickListeners later reads, so it must run
 * first.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.ButtonClickListener;

import co.priveria.admin.autoshkolla.R;

import app.binding.HiltActivityFive;

import app.binding2.ButtonBarBinding;

/**
 * NewFeaturesActivity - Shfaq veçoritë e reja të aplikacionit
 * Shows the new app features
 */
public final class NewFeaturesActivity extends HiltActivityFive {
    public ButtonBarBinding binding;

    @Override
    public final void setupBinding() {
        // The binding is kept in a field because setupClickListeners reaches continueButton
        // through it.
        ButtonBarBinding incLayoutInflate = DataBindingUtil.
        setContentView(this, R.layout.activity_new_features);
        this.binding = incLayoutInflate;
        incLayoutInflate.setLifecycleOwner(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void setupClickListeners() {
        ButtonBarBinding binding = this.binding;
        // The handler is a ButtonClickListener built with the integer 2 and this activity.
        binding.continueButton.setOnClickListener(new ButtonClickListener(2, this));
    }
}
