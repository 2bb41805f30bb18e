/*
 * Connects its fragment subclass to a fragment-scoped dependency component and sets the subclass's
 * baseAccountManager on the first attach. Either attach overload first builds componentContext and
 * then runs injectFragment. injectFragment pulls the component from supply(), which builds it
 * lazily under a lock, and uses the injected flag to run once. getContext, the cloned layout
 * inflater and the default view-model factory all lead back to the same component.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.fragment.BaseFragment;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.EditProfileFragment;

public abstract class EditProfileFragmentHiltBase extends BaseFragment implements ValueSupplier {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Volatile so that the unlocked read in supply sees the manager only after it is fully
     * constructed.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injectFragment to a single pass even when both attach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        android.content.ContextWrapper ownComponetContext = this.componentContext;
        // A reattach is accepted only when the Activity found behind the saved wrapper is the same
        // one passed in; otherwise checkState throws IllegalStateException.
        if (ownComponetContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ownComponetContext) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, when the base context exists, so the wrapper wraps a real
        // context.
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Order matters: the wrapper exists before injectFragment asks supply() for the component.
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a wrapper for this fragment, so inflated views resolve
        // dependencies through its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Gives null only when there is no base context and the fallback flag is false; otherwise
        // it returns the lazily built wrapper.
        if (super.getContext() != null || this.disableGetContextFallback) {
            this.ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // The fallback flag is read in the same step as the wrapper is built, and neither is
            // recomputed afterwards.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory becomes the delegate of the factory returned here.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentCImpl; the account manager is read from its
            // appComponent's accountManagerProvider.
            EditProfileFragmentInjector profileactions = (EditProfileFragmentInjector) this.supply();
            ((EditProfileFragment) this).baseAccountManager = (AccountManager) ((FragmentCImpl) profileactions).appComponent.accountManagerProvider.get();
        }
    }

    @Override
    public final Object supply() {
        // The check inside the lock prevents two managers when threads race past the first null
        // check.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Returns the component that injectFragment casts to EditProfileFragmentInjector.
        return this.generatedComponentManager.generatedComponent();
    }
}
