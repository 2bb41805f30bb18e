/*
 * A base activity that owns a lazily built ActivityComponentManager and registers
 * ActivityInjectionListener with kind 0. Injection therefore runs when the context becomes
 * available. It also routes the default ViewModel factory through Hilt's
 * DefaultViewModelFactories.
 */
package app.binding;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile together with lock gives double-checked creation, so only one manager is built even
     * when two threads call generatedComponent() at once.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * ActivityInjectionListener reads and sets this flag to keep injection to a single run per
     * instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new ActivityInjectionListener(this, 0));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the factory returned by super rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
