/*
 * Attaching first builds the fragment's context wrapper once and then calls supply once. supply
 * creates the FragmentComponentManager on first use and returns its component. getContext and
 * onGetLayoutInflater then hand out contexts wrapped for this fragment, and view models are made
 * through Hilt's factory.
 */
package game;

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

/**
 * Hilt base of GameFragment and GameInstructionsFragment. It wraps the fragment context and gives
 * the Hilt view model factory; neither fragment has fields to inject.
 */
public abstract class GameBaseFragment extends BaseFragment implements ValueSupplier {
    /**
     * Null until the first supply call and never replaced after that.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * Returned by getContext, and checked by onAttach(Activity) against each new activity.
     */
    public ContextWrapper componentManager;
    /**
     * Guards only the creation of componentManagerHolder.
     */
    public final Object lock = new Object();
    /**
     * Result of the FragmentGetContextFix disabled check. When it is true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextReady;
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no wrapped context has been marked
        // ready. Otherwise it returns the wrapping context rather than the host's.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Built once and reused on later attaches. That reuse is why onAttach(Activity) requires
        // the same activity each time.
        if (this.componentManager == null) {
            Context parentContext = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            // Read from the host context once, when the wrapper is built, so a later change to
            // that flag has no effect on this fragment.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must resolve to the activity of the first one; otherwise this check
        // fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null
                        || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag makes injection run once even when both onAttach overloads fire for one attach.
        if (!injected) {
            injected = true;
            supply();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike onAttach(Activity), this overload does not compare the new context with an
        // earlier one; it reuses whatever wrapper already exists.
        super.onAttach(context);

        initComponentManager();
        if (!injected) {
            injected = true;
            supply();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to Hilt as the delegate for view models that Hilt does not
        // provide.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a cloned inflater whose context is built from the
        // host inflater and this fragment.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object supply() {
        // Double-checked locking. The holder is created at most once, and the volatile field makes
        // it visible to every thread that sees it non-null.
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Every call asks the same holder, so all callers of one fragment instance reach the same
        // component manager.
        return componentManagerHolder.generatedComponent();
    }
}
