package app.register;

import app.activity.BaseActivity;
import app.binding.ActivityInjectionListener;
import app.value.ValueSupplier;

import dagger.hilt.android.internal.managers.b;

public abstract class HiltComponentActivity extends BaseActivity
    implements ValueSupplier {

  /**
   * Volatile, so a manager created under the lock is seen fully built by threads that read this
   * field without taking the lock.
   */
  public volatile b generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity() {
    addOnContextAvailableListener(
        new ActivityInjectionListener(this, 6));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return x7.d.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object supply() {
    // Double-checked creation: the unlocked test skips the lock once the manager exists, and the
    // second test under the lock stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new b(this);
        }
      }
    }
    return generatedComponentManager.o();
  }

}
