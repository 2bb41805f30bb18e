/*
 * Creates the account manager, database, API client, context holder and Application on first use
 * and then shares them across the app. It also hands out builders for retained components.
 */
package app.di;

/**
 * Root component. Every application-wide binding is a SwitchingProvider wrapped in DoubleCheck.
 */
public final class ApplicationCImpl implements ApplicationComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.internal.GeneratedComponent {

  public dagger.internal.Provider accountManagerProvider;

  /**
   * Source of the Context that SwitchingProvider ids 1 and 4 read; a null context makes those ids
   * throw NullPointerException.
   */
  public final app.context.ContextHolder applicationContextModule;

  public dagger.internal.Provider applicationProvider;

  public final app.common.AppContextHolder appModule;

  public final ApplicationCImpl self;

  public dagger.internal.Provider contextProvider;

  public dagger.internal.Provider databaseProvider;

  public dagger.internal.Provider networkRepositoryProvider;

  public ApplicationCImpl(app.common.AppContextHolder appModule,
      app.context.ContextHolder applicationContextModule) {
    this.self = this;
    this.appModule = appModule;
    this.applicationContextModule = applicationContextModule;
    // Ids map as follows: 0 account manager, 1 database, 2 ApiClient, 3 ContextHolder, 4
    // Application. The order of these lines does not matter, because SwitchingProvider reads these
    // fields only when get runs, after the constructor has set all five.
    this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
    this.accountManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
    this.applicationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 4));
    this.contextProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 3));
    this.networkRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 2));
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(self);
  }

  /** No module disables the fragment getContext fix: the set is empty, as Hilt generates it. */
  @Override
  public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }
}
