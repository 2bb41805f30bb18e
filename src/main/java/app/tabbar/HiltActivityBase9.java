/*
 * Abstract activity that supplies Hilt wiring on top of BaseActivity. An injection listener tagged
 * 9 is added at construction, Hilt's factory creates view models, and supply() lazily creates one
 * ActivityComponentManager and returns its generated component.
 */
package app.tabbar;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.binding.ActivityInjectionListener;
import app.value.ValueSupplier;

public abstract class HiltActivityBase9 extends BaseActivity implements ValueSupplier {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase9() {
        addOnContextAvailableListener(new ActivityInjectionListener(this, 9));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default, so non-Hilt view models are still created
        // by the original factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object supply() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again after locking, since another thread may have filled the field
                // while this one was blocked.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
