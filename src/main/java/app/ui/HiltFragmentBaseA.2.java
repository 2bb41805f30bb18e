package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.fragment.TabBarFragment;

/**
 * Base for LearningFragment only: inject() casts this to LearningFragment, so any other subclass
 * throws ClassCastException on attach.
 */
public abstract class HiltFragmentBaseA extends TabBarFragment {
    public dagger.hilt.android.internal.managers.j_2 componentContext;
    public boolean hasContext;
    public boolean injected;

    public HiltFragmentBaseA() {
        this.injected = false;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject(). The flag makes the second call a no-op, so
        // accountManager is fetched once.
        if (!this.injected) {
            this.injected = true;
            LearningFragmentInjector injector = (LearningFragmentInjector) generatedComponent();
            ((LearningFragment) this).accountManager = (AccountManager) ((FragmentCImpl) injector).singletonCImpl.accountManagerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and hasContext is false. Otherwise the
        // wrapper context is returned, even after the host context is gone.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.j_2 context = this.componentContext;
        // The condition holds on first attach, or when h_2.b of the stored context is this
        // activity.
        com.bumptech.glide.c_2.j(context == null || dagger.hilt.android.internal.managers.h_2.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public final void ensureComponentManager() {
        // Built once. hasContext is computed at the same moment and is never refreshed.
        if (this.componentContext == null) {
            this.componentContext = new dagger.hilt.android.internal.managers.j_2(super.getContext(), this);
            this.hasContext = com.bumptech.glide.c_2.K(super.getContext());
        }
    }

}
