/*
 * Hilt base class for StartFragment. It wraps the host context in a Hilt ContextWrapper, lazily
 * builds a FragmentComponentManager, and on the first attach sets the fragment's
 * baseAccountManager from the app component. getContext and onGetLayoutInflater expose the wrapped
 * context so lookups made inside the fragment and its views go through Hilt. supply builds the
 * manager with double-checked locking on componentLock.
 */
package app.start2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.fragment.BaseFragment;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;

import co.priveria.admin.autoshkolla.architecture.fragments.start.StartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltStartFragmentBase extends BaseFragment implements ValueSupplier {
  public ContextWrapper componentManager;

  /**
   * volatile, so supply's lock-free first check cannot observe a partly built manager created on
   * another thread.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Returns the wrapped context, or null while no base context is attached.
   */
  @Override
  @Nullable
  public final Context getContext() {
    // With componentAvailable still false, a detached fragment gets null and no wrapper is made.
    // When FragmentGetContextFix reports the fix disabled, the wrapper is returned even once the
    // host context is gone.
    if (super.getContext() == null && !componentAvailable) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object supply() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  public boolean componentAvailable;

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper manager = componentManager;
    // The single wrapper is bound to the first activity, so attaching again to another activity
    // fails this check.
    dagger.hilt.internal.Preconditions.checkState(
            manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper bound to this fragment, so inflated views resolve through
    // Hilt.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    // Both onAttach overloads reach this method, so the flag stops a second injection on the same
    // instance.
    if (!injected) {
      injected = true;
      // The component is cast to FragmentCImpl, and the account manager comes from its app
      // component's accountManagerProvider; get() runs once per fragment instance.
      StartFragmentInjector injector = ((StartFragmentInjector) supply());
      ((StartFragment) this).baseAccountManager =
          (AccountManager) ((FragmentCImpl) injector).appComponent.accountManagerProvider.get();
    }
  }
}
