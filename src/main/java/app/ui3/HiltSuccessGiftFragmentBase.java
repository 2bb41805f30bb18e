/*
 * Base class for SuccessGiftFragment that routes its context, layout inflater and view model
 * factory through a Hilt fragment component. A context wrapper is built lazily from the host
 * context on attach and is then returned by getContext and used by the inflater. The component is
 * created on the first supply call under a lock and reused afterwards. Both onAttach overloads
 * share a guarded block that runs once per instance, and a repeat attach must come from the same
 * activity.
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
import co.priveria.admin.autoshkolla.architecture.fragments.profile.SuccessGiftFragment;

public abstract class HiltSuccessGiftFragmentBase extends BaseFragment implements ValueSupplier {
    /**
     * Created at most once, on the first supply call. It is volatile so the unlocked first check
     * sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    /**
     * Result of the FragmentGetContextFix flag check. When true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean injected;
    /**
     * Set on the first attach so the component check runs once, even though both onAttach
     * overloads reach it.
     */
    public boolean injectedFlag;
    public android.content.ContextWrapper componentManager = null;
    public final Object lock = new Object();

    public HiltSuccessGiftFragmentBase() {
        injectedFlag = false;
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set. Otherwise it builds the wrapper if
        // needed and returns it in place of the raw host context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are resolved through the activity's bindings; the framework default
        // factory handles every other class.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object supply() {
        // Double-checked locking: the lock is taken only while the holder is still null, and the
        // inner check stops two threads from both creating one.
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onAttach(Activity typedArray) {
        super.onAttach(typedArray);
        android.content.ContextWrapper componentManager = this.componentManager;
        // If a wrapper exists from an earlier attach, it must belong to this same activity;
        // attaching to a different activity fails the state check.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == typedArray,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // both paths can reach this point; the flag limits the block to one run.
        if (!injectedFlag) {
            injectedFlag = true;
            // Checks the component and fragment types; nothing is injected here.
            SuccessGiftFragmentComponent component = (SuccessGiftFragmentComponent) supply();
            SuccessGiftFragment fragment = (SuccessGiftFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a fragment wrapper means views inflated here see the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls change nothing.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            // Checks the component and fragment types; nothing is injected here.
            SuccessGiftFragmentComponent component = (SuccessGiftFragmentComponent) supply();
            SuccessGiftFragment fragment = (SuccessGiftFragment) this;
        }
    }
}
