/*
 * Collects the saved-state holder that a retained component requires and then builds the component
 * from the application component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the retained component that ActivityRetainedComponentManager keeps per activity.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

  public final ApplicationCImpl appComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(ApplicationCImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder fails here through checkNotNull instead of being stored.
    this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(holder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // build throws IllegalStateException if savedStateHandleHolder() was never called first.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    // Only the application component reaches ActivityRetainedCImpl; the holder is checked but not
    // passed on.
    return new ActivityRetainedCImpl(appComponent);
  }
}
