package app.di;

/**
 * Root component. Every application-wide binding is a SwitchingProvider wrapped in ScopedProvider.
 */
public final class ApplicationCImpl implements ApplicationComponent, appcomponent.ApplicationComponentBuilder, dagger.hilt.android.internal.managers.d, dagger.hilt.internal.GeneratedComponent {

  public inject.Provider accountManagerProvider;

  public final appcontext.ContextHolder applicationContextModule;

  public inject.Provider applicationProvider;

  public final modules.AppContextHolder appModule;

  public final ApplicationCImpl self;

  public inject.Provider contextProvider;

  public inject.Provider databaseProvider;

  public inject.Provider networkRepositoryProvider;

  public ApplicationCImpl(modules.AppContextHolder appModule,
      appcontext.ContextHolder applicationContextModule) {
    this.self = this;
    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;
    // Order here does not matter. Providers only capture self, and the sibling fields they read,
    // such as databaseProvider for id 0, are looked up at get time.
    this.databaseProvider = scope.ScopedProvider.wrap(new SwitchingProvider(self, 1));
    this.accountManagerProvider = scope.ScopedProvider.wrap(new SwitchingProvider(self, 0));
    this.applicationProvider = scope.ScopedProvider.wrap(new SwitchingProvider(self, 4));
    this.contextProvider = scope.ScopedProvider.wrap(new SwitchingProvider(self, 3));
    this.networkRepositoryProvider = scope.ScopedProvider.wrap(new SwitchingProvider(self, 2));
  }
}
