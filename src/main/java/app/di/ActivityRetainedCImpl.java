package app.di;

public final class ActivityRetainedCImpl implements retained.ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, dagger.hilt.internal.GeneratedComponent {

  public final ApplicationCImpl appComponent;

  public inject.Provider factoryProvider;

  public final ActivityRetainedCImpl self;

  public ActivityRetainedCImpl(final ApplicationCImpl appComponent) {
    this.self = this;
    this.appComponent = appComponent;
    // Each retained component wraps its own DefaultProvider in a ScopedProvider.
    this.factoryProvider = scope.ScopedProvider.wrap(new DefaultProvider());
  }
}
