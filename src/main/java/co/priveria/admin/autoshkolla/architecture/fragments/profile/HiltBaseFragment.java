/*
 * Abstract base that wires a fragment into Hilt by hand. Both onAttach overloads create a Hilt
 * context wrapper on the first call and then inject. getContext and onGetLayoutInflater hand out
 * that wrapper, so inflated views and callers see the Hilt-aware context. inject fills
 * baseAccountManager from the generated component's account manager provider.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fragment.TabBarFragment;
import app.data.AccountManager;
import app.di.FragmentCImpl;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import org.jetbrains.annotations.NotNull;

public abstract class HiltBaseFragment extends TabBarFragment {
    public ContextWrapper componentManager3;

    public boolean getContextFixDisabled;

    public boolean injected7 = false;

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper component3 = this.componentManager3;

        // Passes when no wrapper exists yet or when the existing one belongs to the same activity.
        // Reattaching to a different activity throws IllegalStateException with this message.
        Preconditions.checkState(component3 == null || FragmentComponentManager.findActivity(component3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        this.inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // The null check means the wrapper, and the flag read with it, are set once per instance;
        // later calls keep the first values.
        if (this.componentManager3 == null) {
            Context context = super.getContext();
            this.componentManager3 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies of the concrete fragment once
    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag turns every call after the first into a
        // no-op.
        if (!injected7) {
            this.injected7 = true;
            GeneratedComponent generatedComponent = (GeneratedComponent) this.generatedComponent();

            GiftCardFragment fragment = (GiftCardFragment) this;

            FragmentCImpl component = (FragmentCImpl) generatedComponent;
            fragment.baseAccountManager = (AccountManager) component.appComponent.accountManagerProvider.get();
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
        // With the fix enabled, a detached fragment (base context null) reports null. With it
        // disabled, the wrapper is returned even after detach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager3;
        }
    }
}
