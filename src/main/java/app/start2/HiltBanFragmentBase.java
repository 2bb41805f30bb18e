/*
 * Hilt base class for BanFragment. It wraps the host context in a Hilt ContextWrapper, lazily
 * builds a FragmentComponentManager, and injects once on attach. getContext and
 * onGetLayoutInflater expose the wrapped context, so lookups from the fragment and its inflated
 * views resolve through Hilt. supply creates the manager with double-checked locking on
 * componentLock and returns its generated component.
 */
package app.start2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseFragment;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;

import co.priveria.admin.autoshkolla.architecture.fragments.start.BanFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltBanFragmentBase extends BaseFragment implements ValueSupplier {
  public ContextWrapper componentManager;

  /**
   * volatile, so the unlocked first check in supply never sees a half-built manager published by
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
    // componentAvailable starts false, so before any attach this returns null without building the
    // wrapper. Once FragmentGetContextFix reports the fix disabled, the wrapper is returned even
    // after the host context is gone.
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
    // The wrapper is built only once, so any later attach must come from the activity it already
    // wraps; a different activity fails this check.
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
    // Views inflated by this fragment get a wrapper around the inflater's context that is tied to
    // this fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private void injectFragment() {
    // Both onAttach overloads call this, and the injected flag limits injection to once per
    // instance.
    if (!injected) {
      injected = true;
      BanFragmentInjector injector = ((BanFragmentInjector) supply());
      BanFragment fragment = (BanFragment) this;
      // No members are assigned here; getClass() throws only if supply returned null.
      injector.getClass();
    }
  }
}
