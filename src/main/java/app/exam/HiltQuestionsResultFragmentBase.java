/*
 * Base class that connects the exam questions result fragment to Hilt. A single
 * FragmentComponentManager is created lazily under a lock and provides the generated component.
 * When the fragment attaches, the host context is wrapped once and reattachment to a different
 * activity is rejected. The injection step then runs once, guarded by the injected flag.
 * getContext, the view-model factory and the layout inflater all pass through Hilt, so objects
 * built for this fragment resolve through the wrapped context.
 */
package app.exam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseFragment;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamQuestionsResultFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltQuestionsResultFragmentBase extends BaseFragment implements ValueSupplier {
    public volatile FragmentComponentManager componentManagerHolder;
    public ContextWrapper componentManager;
    public final Object lock = new Object();
    public boolean contextReady;
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // Null is returned only if the parent context is missing and contextReady is false;
        // otherwise the wrapper is built when first needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper; later calls reuse it, which is what the
        // reattachment check in onAttach relies on.
        if (this.componentManager == null) {
            Context parentContext = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            // contextReady takes Hilt's flag for a disabled getContext fix, read from the parent
            // context.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper tied to another activity makes this throw IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null
                        || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag is shared by both attach overloads, so the injection step runs at most
        // once per fragment instance.
        if (!injected) {
            injected = true;
            Object supplied = supply();
            ExamQuestionsResultFragment fragment = ((ExamQuestionsResultFragment) this);
            ExamQuestionsResultFragmentInjector listener = (ExamQuestionsResultFragmentInjector) supplied;
            listener.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentManager();
        if (!injected) {
            injected = true;
            Object supplied = supply();
            ExamQuestionsResultFragment fragment = ((ExamQuestionsResultFragment) this);
            ExamQuestionsResultFragmentInjector listener = (ExamQuestionsResultFragmentInjector) supplied;
            listener.getClass();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped by Hilt because the inflater is cloned around that
        // wrapper.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object supply() {
        // The volatile field allows a lock-free fast path, and the second check inside the lock
        // prevents a duplicate manager under concurrent calls.
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }
}
