/*
 * Hilt base class for the report screen. On attach it wraps the host context, lazily builds the
 * fragment component, and during injection resolves an AccountManager from the app component.
 * getContext and the layout inflater hand out the wrapped context, and Hilt supplies the
 * view-model factory. Each onAttach overload runs wrapper creation before injection, and a guard
 * stops injection from repeating.
 */
package app.ui3;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.ReportFragment;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.fragment.BaseFragment;

public abstract class HiltReportInjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built from the first attached context and reused on later attaches.
     */
    public android.content.ContextWrapper componentManager;
    public boolean hasComponentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final android.content.Context getContext() {
        // Null comes back only when detached with the Hilt flag false; when the flag is true, the
        // wrapper is still returned after detach.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes views inflated by this fragment see its Hilt-aware context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final java.lang.Object generatedComponent() {
        // Because the field is volatile, readers outside the lock never see a half-built manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Relies on super.onAttach having run, so that super.getContext() is non-null when the
        // wrapper is first made.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads may run for one attach; this flag keeps the lookup to one pass.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ReportFragmentEntryPoint entryPoint = (ReportFragmentEntryPoint) generatedComponent();
        ReportFragment reportFragment = (ReportFragment) this;
        AccountManager accountManager = (AccountManager) ((FragmentCImpl) entryPoint).appComponent.accountManagerProvider.get();
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Throws with this message when a retained fragment is attached to a different activity
        // than its wrapper's.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
