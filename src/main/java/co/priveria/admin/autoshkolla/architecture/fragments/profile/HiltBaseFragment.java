package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fragment.TabBarFragment;
import data.AccountManager;
import app.di.FragmentCImpl;
import ui.GeneratedComponent;

import com.bumptech.glide.c_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * inject casts this to GiftCardFragment, so any other subclass would fail with ClassCastException
 * on attach.
 */
public abstract class HiltBaseFragment extends TabBarFragment {
    public j_2 componentManager3;

    public boolean getContextFixDisabled;

    public boolean injected7 = false;

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        j_2 component3 = this.componentManager3;

        // When a component manager already exists, a re-attach must be to the same activity.
        // Retained fragments are not supported.
        c_2.j(component3 == null || h_2.b(component3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Must come before inject, because inject reads generatedComponent.
        ensureComponentManager();
        this.inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater this fragment returns is a clone wrapped with this fragment.
        return inflater.cloneInContext(new j_2(inflater, this));
    }

    public final void ensureComponentManager() {
        // Created on the first call only, so later attaches reuse the same instance.
        if (this.componentManager3 == null) {
            Context context = super.getContext();
            this.componentManager3 = new j_2(context, this);
            getContextFixDisabled = c_2.K(super.getContext());
        }
    }

    // Injects the dependencies of the concrete fragment once
    @Override
    public final void inject() {
        // Both onAttach overloads call this method, and the flag keeps injection to a single run.
        if (!injected7) {
            this.injected7 = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) this.generatedComponent();

            GiftCardFragment fragment = (GiftCardFragment) this;

            FragmentCImpl component = (FragmentCImpl) generatedComponent;
            fragment.accountManager = (AccountManager) component.appComponent.accountManagerProvider.get();
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Nullable
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // returns componentManager3 instead of the raw context.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager3;
        }
    }
}
