/*
 * Attaches a dependency component to its fragment subclass and, on the first attach, fills the
 * subclass's baseAccountManager from an application-level provider. Both attach overloads build
 * the context wrapper first and then call injectFragment. injectFragment asks supply() for the
 * lazily built component, and the injected flag keeps that to one pass. getContext,
 * onGetLayoutInflater and the view-model factory all route through the same component tied to this
 * fragment.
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

import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedLecturesFragment;

public abstract class BookmarkedLecturesFragmentHiltBase extends BaseFragment implements ValueSupplier {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Volatile so that the lock-free null check in supply never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injection so that a second attach, through either overload, does not
     * overwrite baseAccountManager.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        android.content.ContextWrapper ownComponetContext = this.componentContext;
        // On a repeat attach, the Activity found behind the saved wrapper must be the one now
        // passed in; otherwise checkState throws IllegalStateException.
        if (ownComponetContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ownComponetContext) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built after super.onAttach, when super.getContext() is available, and
        // before injection.
        this.ensureComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapper that leads back to this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Yields null when there is no base context and the fallback flag is off; otherwise it
        // lazily builds and returns the wrapper.
        if (super.getContext() != null || this.disableGetContextFallback) {
            this.ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Runs only while componentContext is null, so the fallback flag is read once, from
            // the same context that is wrapped.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in as the delegate for view models that the dependency
        // graph does not build.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FragmentCImpl for this cast chain to work. The account
            // manager is taken from the provider on its appComponent.
            BookmarkedLecturesEntryPoint bookmarkedlecturesentrypoint = (BookmarkedLecturesEntryPoint) this.supply();
            ((BookmarkedLecturesFragment) this).baseAccountManager = (AccountManager) ((FragmentCImpl) bookmarkedlecturesentrypoint).appComponent.accountManagerProvider.get();
        }
    }

    @Override
    public final Object supply() {
        // Double-checked locking on componentManagerLock ensures that only one manager is ever
        // assigned.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Returns the manager's component, which injectFragment casts to the entry-point type.
        return this.generatedComponentManager.generatedComponent();
    }
}
