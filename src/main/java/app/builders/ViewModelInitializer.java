/*
 * Gathers what Hilt supplies for one view-model component and then creates it. Hilt calls
 * savedStateHandle and viewModelLifecycle, each returning this for chaining, and then build. build
 * refuses to run until both values are set, and it ties the new ViewModelCImpl to the application
 * and activity-retained components fixed in the constructor.
 */
package app.builders;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedCImpl;
import app.di.ApplicationCImpl;
import app.di.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component. HiltSavedStateViewModelFactory sets savedStateHandle and
 * closeableRegistry itself and then builds ViewModelCImpl from the two parents.
 */
public final class ViewModelInitializer implements ViewModelComponentBuilder {

  public final ApplicationCImpl applicationComponent;

  public final ActivityRetainedCImpl activityRetainedComponent;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle closeableRegistry;

  /**
   * kind is 0, the only value the tree passes (the view-model builder).
   */
  public ViewModelInitializer(ApplicationCImpl applicationComponent, ActivityRetainedCImpl activityRetainedComponent, int kind) {
    this.applicationComponent = applicationComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws NullPointerException on null, so once a value is stored it is never
    // null.
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.closeableRegistry = dagger.internal.Preconditions.checkNotNull(lifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // The checks run in this order, so a missing handle is reported before a missing lifecycle;
    // either failure throws and names the missing type.
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(closeableRegistry, ViewModelLifecycle.class);
    return new ViewModelCImpl(applicationComponent, activityRetainedComponent);
  }
}
