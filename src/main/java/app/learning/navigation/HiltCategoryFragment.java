/*
 * Base class that attaches a Dagger Hilt component to a fragment, which must be a
 * LearningCategoryFragment because the first attach casts this to it. setupComponentManager wraps
 * the base context the first time it is called, from either onAttach variant or from getContext.
 * Later calls to getContext return that same wrapper. supply lazily creates one component manager
 * per instance, and the view-model factory and layout inflater both route through Hilt helpers.
 */
package app.learning.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseFragment;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryFragment;

public abstract class HiltCategoryFragment extends BaseFragment implements ValueSupplier {
    public android.content.ContextWrapper componentManager;

    // Created lazily, guarded by componentLock.
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    @Override public final Context getContext() {
        // Without a base context the wrapper is only created when contextDisabled is set.
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        // After the first call this is a no-op, so every later getContext returns the same wrapper
        // object.
        setupComponentManager();
        return componentManager;
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's helper, which builds the factory used
        // for this fragment's view models.
        return HiltViewModelFactories.createForFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object supply() {
        // Volatile read first, then a second check under componentLock, so only one manager is
        // ever created even if two threads race here.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    // Both onAttach variants set up the context wrapper; injection runs only on the first attach.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left over from an earlier attach must belong to this activity, or checkState
        // fails; a null wrapper passes.
        boolean _tmp = this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity;
        dagger.hilt.internal.Preconditions.checkState(_tmp, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        if (!injected) {
            injected = true;
            ((LearningCategoryFragmentInjector)supply()).getClass();
            ((LearningCategoryFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity variant, this one skips the same-activity check before setting up
        // the wrapper.
        setupComponentManager();
        if (!injected) {
            injected = true;
            ((LearningCategoryFragmentInjector)supply()).getClass();
            ((LearningCategoryFragment) this).getClass();
        }
    }

    public final void setupComponentManager() {
        // Only the first call builds the wrapper from the current base context; later base
        // contexts are never rewrapped.
        if (componentManager == null) {
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean contextDisabled;


    @Override public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gets its own wrapper around the inflater, so views inflated for this fragment
        // resolve the Hilt context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
