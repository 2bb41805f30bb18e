/*
 * Hilt base for HealthFragment. It creates a Hilt context wrapper on first need, exposes it
 * through getContext and cloned inflaters, and injects the AccountManager when the fragment
 * attaches. The attach paths always create the wrapper before injecting. The injected flag makes
 * injection happen once, and the cast to HealthFragment makes any other subclass throw
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.data.AccountManager;
import app.di.FragmentCImpl;
import app.fragment.TabBarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltFragmentBaseD extends TabBarFragment {
  public boolean hasContext;
  public boolean injected = false;

  public ContextWrapper componentContext;

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless FragmentGetContextFix was found disabled, in
    // which case the wrapper is still returned.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, it must belong to the activity now attaching; otherwise
    // IllegalStateException is thrown.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Only the first call builds the wrapper and records hasContext, so getContext and the attach
   * paths share a single wrapper.
   */
  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    // Setting the flag first keeps the provider from being queried again on a later attach.
    if (!injected) {
      injected = true;
      HealthFragmentInjector injector = (HealthFragmentInjector) generatedComponent();
      ((HealthFragment) this).baseAccountManager =
          (AccountManager) ((FragmentCImpl) injector).appComponent.accountManagerProvider.get();
    }
  }
}
