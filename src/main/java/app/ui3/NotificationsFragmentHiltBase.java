/*
 * Gives its fragment subclass a component scoped to the fragment, without setting any field on it.
 * Each attach overload builds the context wrapper and then, once, requests the component from
 * supply() and null-checks it. supply() creates the FragmentComponentManager lazily under a lock.
 * The context returned by getContext, the cloned inflater and the view-model factory all lead back
 * to this fragment's component.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseFragment;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;

import dagger.hilt.internal.Preconditions;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.NotificationsFragment;

public abstract class NotificationsFragmentHiltBase extends BaseFragment implements ValueSupplier {
    /**
     * Built by ensureComponentManager from the host context and reused for every getContext call
     * after that.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even when the base context is null.
     */
    public boolean disableGetContextFallback;
    /**
     * Volatile so that the unlocked null check in supply never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component request to one pass, even when both attach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        android.content.ContextWrapper ownComponetContext = this.componentContext;
        // A first attach passes. A reattach passes only if the Activity behind the saved wrapper
        // is identical to the one passed in; otherwise checkState throws.
        if (ownComponetContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ownComponetContext) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that the wrapped base context exists.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;

            // The cast throws ClassCastException if the component does not implement
            // NotificationsEntryPoint.
            NotificationsEntryPoint dataAppearanceFragment = (NotificationsEntryPoint) this.supply();
            NotificationsFragment fragment = (NotificationsFragment) this;

            // nothing to inject, only the component is required
            dataAppearanceFragment.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;

            NotificationsEntryPoint dataAppearanceFragment = (NotificationsEntryPoint) this.supply();
            NotificationsFragment fragment = (NotificationsFragment) this;

            // nothing to inject, only the component is required
            dataAppearanceFragment.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views against a wrapper for this fragment, so those views can reach
        // its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fallback flag is false.
        if (super.getContext() != null || this.disableGetContextFallback) {
            this.ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the flag keeps the value read on that
            // first call.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework default factory as the delegate of the factory that Hilt returns.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object supply() {
        // Double-checked locking on componentManagerLock; only the first caller to take the lock
        // with a null field creates the manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Callers cast this component to the entry-point type they need.
        return this.generatedComponentManager.generatedComponent();
    }
}
