/*
 * Activity base that hands out a lazily created Hilt activity component through supply() and gives
 * ViewModels Hilt's activity factory. Injection itself is left to a listener registered in the
 * constructor.
 */
package app.register;

import app.base.BaseActivity;
import app.binding.ActivityInjectionListener;
import app.value.ValueSupplier;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentActivity extends BaseActivity
    implements ValueSupplier {

  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity() {
    // Registered in the constructor so it fires when the context becomes available, before
    // onCreate; 6 selects that listener's variant.
    addOnContextAvailableListener(
        new ActivityInjectionListener(this, 6));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object supply() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

}
