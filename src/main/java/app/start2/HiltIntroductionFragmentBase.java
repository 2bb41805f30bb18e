/*
 * Hilt base class for IntroductionFragment. It wraps the host context in a Hilt ContextWrapper,
 * lazily builds a FragmentComponentManager, and runs injection once inside each onAttach overload.
 * getContext and onGetLayoutInflater hand out the wrapped context so lookups from the fragment and
 * its views go through Hilt. supply creates the manager under componentLock with a double check
 * and returns its generated component.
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

import co.priveria.admin.autoshkolla.architecture.fragments.start.IntroductionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltIntroductionFragmentBase extends BaseFragment implements ValueSupplier {
  public ContextWrapper componentManager;

  /**
   * volatile, so the first, unlocked null check in supply sees a fully constructed manager when
   * another thread set it.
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
    // componentAvailable is false until ensureComponentManager runs, so before attach this yields
    // null and builds nothing. If FragmentGetContextFix reports the fix disabled, the wrapper
    // keeps being returned after the host context is cleared.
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
    // Because the wrapper is created once, a repeated attach must target the same activity the
    // wrapper already holds; any other activity fails here.
    dagger.hilt.internal.Preconditions.checkState(
            manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // Both overloads contain this block, and the injected flag ensures the component is fetched
    // only on the first of them to run.
    if (!injected) {
      injected = true;
      IntroductionFragmentInjector injector = ((IntroductionFragmentInjector) supply());
      IntroductionFragment fragment = (IntroductionFragment) this;
      // Nothing is injected into the fragment; getClass() only throws if supply returned null.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      IntroductionFragmentInjector injector = ((IntroductionFragmentInjector) supply());
      IntroductionFragment fragment = (IntroductionFragment) this;
      injector.getClass();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned with a fragment-bound wrapper so inflated views see the Hilt
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
