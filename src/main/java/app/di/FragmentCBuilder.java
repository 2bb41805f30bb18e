/*
 * Collects the fragment for a new fragment component and then builds that component from the
 * application and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component that FragmentComponentManager asks for.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {

  public final ApplicationCImpl appComponent;

  public final ActivityComponent activityComponent;

  public Fragment fragment;

  public FragmentCBuilder(ApplicationCImpl appComponent, ActivityComponent activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    // checkNotNull makes a null fragment fail at this call rather than in build.
    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Throws IllegalStateException when fragment() was never called before build.
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // The fragment itself is not handed to FragmentCImpl; only the two parent components are.
    return new FragmentCImpl(appComponent, activityComponent);
  }
}
