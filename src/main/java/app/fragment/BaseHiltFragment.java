/*
 * Connects a fragment to Hilt. FragmentComponentManager wraps the fragment's context and layout
 * inflater, and supply() lazily builds the fragment component. On attach the fragment injects
 * itself once. inject assumes the instance is a TabBarFragment and that the component is a
 * TabBarFragmentInjector backed by FragmentCImpl, and copies the application component's account
 * manager into baseAccountManager.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.value.ValueSupplier;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class BaseHiltFragment extends Fragment implements ValueSupplier {
    /**
     * Context wrapper created on the first onAttach, or on getContext after attach, and reused
     * afterward; onAttach(Activity) compares its activity against any later host.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Hilt flag read together with componentManager; when set, getContext skips its early null
     * return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in supply publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards inject so the account manager is set once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach this returns null unless disableGetContextFix is set. Otherwise callers
        // get the ContextWrapper wrapper, not the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.value.ValueSupplier
    public final Object supply() {
        // Double-checked locking: the unlocked read avoids taking componentLock once the manager
        // exists, and the second read inside the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = this.componentManager;
        // Fails when the fragment is attached to a different activity than the one its existing
        // wrapper was built for; a first attach passes because the wrapper is still null.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation goes through a clone of the base inflater bound to a new ContextWrapper context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Injects the account manager into the concrete fragment once.
    public void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // attach.
            this.injected = true;

            TabBarFragmentInjector entryPoint = (TabBarFragmentInjector) supply();

            ((TabBarFragment) this).baseAccountManager = (AccountManager) ((FragmentCImpl) entryPoint).appComponent.accountManagerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}
