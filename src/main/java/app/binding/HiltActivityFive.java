/*
 * Abstract base activity that registers an injection listener, tagged 5, when it is constructed
 * and supplies a Hilt activity component that is created lazily. View models get a factory that
 * wraps the default one.
 */
package app.binding;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.value.ValueSupplier;
import app.viewmodel.HiltViewModelFactories;

public abstract class HiltActivityFive extends BaseActivity implements ValueSupplier {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityFive() { addOnContextAvailableListener(new ActivityInjectionListener(this, 5)); }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object supply() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock ensures that only one ActivityComponentManager is ever
        // created.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }
}
