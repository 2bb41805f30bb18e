/*
 * Connects the start activity to Hilt. It registers an injection listener, builds the activity
 * component lazily on first request, and wraps the superclass view-model factory in Hilt's default
 * one.
 */
package app.start;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.binding.ActivityInjectionListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of StartActivity (kind 7 of ActivityInjectionListener).
 */
public abstract class HiltStartActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltStartActivity() {
        // Runs when the context becomes available, which ComponentActivity dispatches at the start
        // of onCreate, so fields are injected before any code that follows super.onCreate.
        addOnContextAvailableListener(new ActivityInjectionListener(this, 7));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads that both saw null from each building
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
