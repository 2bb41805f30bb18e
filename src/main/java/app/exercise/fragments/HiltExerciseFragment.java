/*
 * Provides Hilt injection plumbing for the exercise fragment. It keeps one Hilt context wrapper
 * per attachment, creates the fragment component on demand, records injection once on attach, and
 * exposes Hilt's view-model factory as the default. getContext and both onAttach overloads pass
 * through ensureInjected, and onGetLayoutInflater clones the inflater with a wrapped context. This
 * way, lookups and layout inflation see the Hilt context. supply creates the
 * FragmentComponentManager lazily with double-checked locking.
 */
package app.exercise.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseFragment;

import app.value.ValueSupplier;

import app.viewmodel.HiltViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltExerciseFragment extends BaseFragment implements ValueSupplier {
    public ContextWrapper componentContext;
    public boolean componentContextAvailable;
    /**
     * The manager is created lazily. volatile together with the lock object lets the
     * check-lock-check in supply safely publish the instance across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    /**
     * Only the first call builds the wrapper and reads the flag. Repeated calls return without
     * changing state.
     */
    public final void ensureInjected() {
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            this.componentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached, super.getContext() is null and null is returned,
        // unless componentContextAvailable was set true earlier.
        if (super.getContext() == null && !this.componentContextAvailable) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // The componentInjected guard makes the injection step run once, whichever onAttach
        // overload is reached first.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ExerciseFragment_GeneratedInjector) supply()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to another activity while an earlier wrapper exists fails this check and
        // throws with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ExerciseFragment_GeneratedInjector) supply()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation uses a clone bound to the Hilt wrapper around the inflater's context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object supply() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped, so the default view-model lookup for this fragment
        // goes through Hilt.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
