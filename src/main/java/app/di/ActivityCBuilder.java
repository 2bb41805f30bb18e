/*
 * Collects the activity for a new activity component and then builds that component from the
 * application and retained components.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component that ActivityComponentManager asks for.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {

  public final ApplicationCImpl appComponent;

  public final ActivityRetainedCImpl retainedComponent;

  public Activity activity;

  public ActivityCBuilder(ApplicationCImpl appComponent, ActivityRetainedCImpl retainedComponent) {
    this.appComponent = appComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // checkNotNull throws on a null activity, so the failure shows at this call rather than later
    // in build.
    this.activity = dagger.internal.Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ActivityComponent build() {
    // Throws IllegalStateException when activity() was never called before build.
    dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
    // The stored activity is not handed on; only the two parent components reach the new
    // ActivityComponent.
    return new ActivityComponent(appComponent, retainedComponent);
  }
}
