/*
 * Gives its fragment subclass a component bound to the fragment and sets the subclass's
 * baseAccountManager once, during the first attach. Each attach overload builds the context
 * wrapper and then calls injectFragment. injectFragment obtains the component through supply(),
 * which creates the FragmentComponentManager on first use under a lock. Context lookups, inflated
 * views and view-model creation all go through wrappers or factories that lead back to that same
 * component.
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

import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedQuestionsFragment;

public abstract class BookmarkedQuestionsFragmentHiltBase extends BaseFragment implements ValueSupplier {
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFallback;
    /**
     * Volatile so that the first, unlocked null check in supply sees a fully published manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so the account manager is assigned at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        android.content.ContextWrapper ownComponetContext = this.componentContext;
        // With no saved wrapper the check passes. Otherwise the Activity found behind the wrapper
        // must be the same object passed in, or checkState throws.
        if (ownComponetContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(ownComponetContext) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so that super.getContext() is non-null when the wrapper is
        // built.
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
        // The cloned inflater carries a wrapper for this fragment, so views it inflates can
        // resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context and the fallback flag is false, this returns null
        // instead of the wrapper.
        if (super.getContext() != null || this.disableGetContextFallback) {
            this.ensureComponentManager();
            return this.componentContext;
        }
        return null;
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // Both fields are set only on the first call, while componentContext is still null.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through as the delegate so that Hilt can wrap it.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The supplied component must be a FragmentCImpl; the account manager comes from its
            // appComponent's accountManagerProvider.
            BookmarkedQuestionsFragmentInjector examrepository = (BookmarkedQuestionsFragmentInjector) this.supply();
            ((BookmarkedQuestionsFragment) this).baseAccountManager = (AccountManager) ((FragmentCImpl) examrepository).appComponent.accountManagerProvider.get();
        }
    }

    @Override
    public final Object supply() {
        // Double-checked creation: only the thread that finds the field null while holding the
        // lock builds the manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Hands back the component that injectFragment casts to
        // BookmarkedQuestionsFragmentInjector.
        return this.generatedComponentManager.generatedComponent();
    }
}
