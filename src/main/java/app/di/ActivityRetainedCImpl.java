/*
 * Stands for the retained scope: it hands out activity component builders and one retained
 * lifecycle object, which is made lazily on first request.
 */
package app.di;

public final class ActivityRetainedCImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

  public final ApplicationCImpl appComponent;

  /**
   * Wrapped in DoubleCheck, so the first get builds a RetainedLifecycleImpl and every later get
   * returns that same instance.
   */
  public dagger.internal.Provider factoryProvider;

  public final ActivityRetainedCImpl self;

  public ActivityRetainedCImpl(final ApplicationCImpl appComponent) {
    this.self = this;
    this.appComponent = appComponent;
    // Each retained component wraps its own DefaultProvider in a DoubleCheck.
    this.factoryProvider = dagger.internal.DoubleCheck.provider(new DefaultProvider());
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // Returns a new builder on each call; each one carries this retained component as its parent.
    return new ActivityCBuilder(appComponent, self);
  }

  /**
   * One lifecycle per retained component; ActivityRetainedComponentManager clears it.
   */
  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) factoryProvider.get();
  }
}
