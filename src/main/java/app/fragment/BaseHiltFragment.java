package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.value.ValueSupplier;

import com.bumptech.glide.c_2;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.j_2;

public abstract class BaseHiltFragment extends Fragment implements ValueSupplier {
    public j_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public volatile h_2 generatedComponentManager;
    public boolean injected = false;

    /**
     * Created once, on first need. disableGetContextFix is captured from the base context at the
     * same moment and is not updated afterwards.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.disableGetContextFix = c_2.K(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach this returns null unless disableGetContextFix is set. Otherwise callers
        // get the j_2 wrapper, not the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return x7.d.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // app.value.ValueSupplier
    public final Object supply() {
        // Same double-checked creation as in the activity. The field is volatile so that the
        // unlocked read is valid.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }
        return this.generatedComponentManager.o();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 manager = this.componentManager;
        // The condition holds only on a first attach or when the existing manager's context is
        // this same activity.
        c_2.j(manager == null || h_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads may run for one attach. The injected flag makes the second
        // inject call do nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layout inflation goes through a clone of the base inflater bound to a new j_2 context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    // Injects the account manager into the concrete fragment once.
    public void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so if supply() throws, injection is not tried
            // again.
            this.injected = true;

            ExamDao entryPoint = (ExamDao) supply();

            ((TabBarFragment) this).accountManager = (AccountManager) ((FragmentCImpl) entryPoint).appComponent.accountManagerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}
