package app.ui3;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;

import data.AccountManager;
import app.di.FragmentCImpl;
import app.fragment.BaseFragment;

/**
 * Base for ProfileFragment. It wraps the context and layout inflater in Hilt's component manager
 * and injects once on attach. inject() casts this to ProfileFragment, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class HiltInjectableFragment extends BaseFragment implements z7.b {
    public dagger.hilt.android.internal.managers.j_2 componentManager;
    public boolean hasComponentContext;
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentManager;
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
        // Before attach this returns null, unless a component context was already recorded.
        if (super.getContext() == null && !this.hasComponentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x7.d.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        android.view.LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the wrapping context rather than the bare one.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final java.lang.Object o() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.generatedComponentManager.o();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.hasComponentContext = com.bumptech.glide.c_2.K(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this during one attach, so the flag keeps injection to a
        // single run.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ProfileFragmentEntryPoint entryPoint = (ProfileFragmentEntryPoint) o();
        FragmentCImpl component = (FragmentCImpl) entryPoint;
        ProfileFragment profileFragment = (ProfileFragment) this;
        profileFragment.baseAccountManager = (AccountManager) component.appComponent.accountManagerProvider.get();
    }

    @Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // Passes only on a first attach (no manager yet) or when the existing manager matches this
        // activity. Otherwise it fails with the given message.
        com.bumptech.glide.c_2.j(this.componentManager == null || dagger.hilt.android.internal.managers.h_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
