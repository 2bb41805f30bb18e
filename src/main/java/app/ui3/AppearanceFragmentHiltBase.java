/*
 * Supplies a fragment-scoped dependency component to its subclass and routes the fragment's
 * context, layout inflater and view-model factory through that component. Both attach overloads
 * first build componentContext around the host context. They then ask supply() for the component
 * once, with the injected flag as the guard. supply() builds the FragmentComponentManager lazily
 * under a lock. getContext() and onGetLayoutInflater() hand out wrappers tied to this fragment, so
 * views and lookups made from them reach the same component. Here the component is only cast and
 * null-checked; no subclass field is set.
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

import co.priveria.admin.autoshkolla.architecture.fragments.profile.AppearanceFragment;

public abstract class AppearanceFragmentHiltBase extends BaseFragment implements ValueSupplier {
    /**
     * Wrapper around the host context, built once by ensureComponentManager and returned by
     * getContext. Nothing here clears it, so a later attach compares against the wrapper saved
     * from the first one.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read once from the host context. When true, getContext returns componentContext even when
     * the base context is null.
     */
    public boolean disableGetContextFallback;
    /**
     * Volatile so that the unlocked first null check in supply sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is requested, so a repeated attach through either overload skips
     * the request.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        android.content.ContextWrapper ownComponetContext = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach must find the same
        // Activity behind the saved wrapper, or checkState throws IllegalStateException.
        if (ownComponetContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ownComponetContext) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() is non-null when the wrapper is
        // first built.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;

            // The cast throws ClassCastException if the supplied component does not implement
            // AppearanceFragmentInjector.
            AppearanceFragmentInjector dataAppearanceFragment = (AppearanceFragmentInjector) this.supply();
            AppearanceFragment fragment = (AppearanceFragment) this;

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

            AppearanceFragmentInjector dataAppearanceFragment = (AppearanceFragmentInjector) this.supply();
            AppearanceFragment fragment = (AppearanceFragment) this;

            // nothing to inject, only the component is required
            dataAppearanceFragment.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but inflates against a wrapper tied to this
        // fragment, so inflated views can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fallback flag is off; otherwise
        // the wrapper is built on demand.
        if (super.getContext() != null || this.disableGetContextFallback) {
            this.ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Both fields are set together and only while componentContext is null, so the flag
            // keeps the value read on first use.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, handed in as the delegate, so view models
        // requested by this fragment can come from the dependency graph.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object supply() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager, and later calls skip the lock entirely.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Callers cast the returned component to the injector or entry-point type they need.
        return this.generatedComponentManager.generatedComponent();
    }
}
