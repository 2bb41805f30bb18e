/*
 * Supplies ExamFragment with its Hilt fragment component and one injected field. On attach it
 * builds a context wrapper around the host context and checks that a reattach comes from the same
 * activity. On the first attach only, it gets the component through supply() and copies the
 * AccountManager from the application component into baseAccountManager. getContext and the layout
 * inflater hand out wrapped contexts, so views created from this fragment reach the same
 * component.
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
import app.data.AccountManager;
import app.di.FragmentCImpl;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base for ExamFragment. It wraps the fragment context and, on the first attach, fills
 * baseAccountManager from the application component.
 */
public abstract class HiltExamFragmentBase extends BaseFragment implements ValueSupplier {
    /**
     * Created at most once by supply() and read without the lock on every later call.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * The wrapping context that getContext returns; null until the first initComponentManager
     * call, then kept.
     */
    public ContextWrapper componentManager;
    /**
     * Guards only the creation of componentManagerHolder.
     */
    public final Object lock = new Object();
    /**
     * Set from the Hilt flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Both onAttach overloads can run for one attach, and this flag makes sure baseAccountManager
     * is assigned only once.
     */
    public boolean injected = false;


    @Override
    public final Context getContext() {
        // Returns null only before any host context exists and before the wrapped context is
        // marked ready. Otherwise it returns the wrapping context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        // Built once. Reattaching reuses it, so onAttach(Activity) insists the activity matches
        // the one found in it.
        if (this.componentManager == null) {
            Context parentContext = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity as the first; otherwise this check
        // fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null
                        || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The first attach sets the flag, so later calls to either onAttach overload skip
        // injection.
        if (!injected) {
            injected = true;
            Object supplied = supply();
            // Any subclass other than ExamFragment fails here with ClassCastException.
            ExamFragment fragment = ((ExamFragment) this);
            ExamFragmentInjector injector = (ExamFragmentInjector) supplied;
            // The AccountManager comes from the application component that FragmentCImpl holds,
            // not from a fragment-scoped binding.
            fragment.baseAccountManager = (AccountManager) ((FragmentCImpl) injector).appComponent.accountManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may already have called the Activity overload, and the flag then
        // skips the injection below.
        super.onAttach(context);

        initComponentManager();
        if (!injected) {
            injected = true;
            Object supplied = supply();
            ExamFragment fragment = ((ExamFragment) this);
            ExamFragmentInjector injector = (ExamFragmentInjector) supplied;
            fragment.baseAccountManager = (AccountManager) ((FragmentCImpl) injector).appComponent.accountManagerProvider.get();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models created with the default factory go through Hilt's fragment factory, which
        // receives the stock factory as well.
        return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super is wrapped rather than used directly.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a cloned inflater whose context combines the host inflater and this
        // fragment.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object supply() {
        // Double-checked locking. There is at most one holder, and the volatile field makes its
        // publication visible across threads.
        if (componentManagerHolder == null) {
            synchronized (lock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Every call returns generatedComponent() from the same single holder.
        return componentManagerHolder.generatedComponent();
    }
}
