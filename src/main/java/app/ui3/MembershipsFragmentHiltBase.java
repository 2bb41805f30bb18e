/*
 * Provides its fragment subclass with a fragment-scoped component and, on the first attach, sets
 * the subclass's baseAccountManager from the application-level provider. Both attach overloads
 * build the context wrapper and then call injectFragment, which uses the injected flag to run
 * once. supply() creates the FragmentComponentManager lazily under a lock. getContext, inflated
 * views and view-model creation all reach that same component.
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

import co.priveria.admin.autoshkolla.architecture.fragments.profile.MembershipsFragment;

public abstract class MembershipsFragmentHiltBase extends BaseFragment implements ValueSupplier {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Volatile so that the lock-free fast path in supply reads a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so that a second attach leaves baseAccountManager as it is.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        android.content.ContextWrapper ownComponetContext = this.componentContext;
        // A later attach must be to the same Activity that sits behind the saved wrapper;
        // otherwise checkState throws IllegalStateException.
        if (ownComponetContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ownComponetContext) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after super.onAttach so that the base context is available when the wrapper is
        // built.
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // The wrapper is built before injectFragment, which fetches the component through
        // supply().
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through this clone gives new views a wrapper context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Null only without a base context and with the fallback flag false; otherwise it returns
        // the wrapper, building it if needed.
        if (super.getContext() != null || this.disableGetContextFallback) {
            this.ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Both fields are set once, on the first call, from the same base context.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed in as the delegate of the returned factory.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentCImpl; the account manager comes from its
            // appComponent's accountManagerProvider.
            MembershipsEntryPoint membershipsentrypoint = (MembershipsEntryPoint) this.supply();
            ((MembershipsFragment) this).baseAccountManager = (AccountManager) ((FragmentCImpl) membershipsentrypoint).appComponent.accountManagerProvider.get();
        }
    }

    @Override
    public final Object supply() {
        // Only one FragmentComponentManager is ever assigned, because the lock guards the second
        // null check.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Returns the component that injectFragment casts to MembershipsEntryPoint.
        return this.generatedComponentManager.generatedComponent();
    }
}
