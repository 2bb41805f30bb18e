/*
 * Builds one application binding per id, and ApplicationCImpl wraps each in DoubleCheck so the
 * build runs once per id. Dependencies are fetched through the component's providers, so asking
 * for id 2 pulls in id 3, which pulls in id 4, and also id 0, which pulls in id 1.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

public final class SwitchingProvider implements dagger.internal.Provider {

 public SwitchingProvider(ApplicationCImpl component, int id) {
    this.component = component;
    this.id = id;
}

  public final ApplicationCImpl component;

  public final int id;

  @Override
  public final Object get() {
    final ApplicationCImpl component = this.component;
    final int id = this.id;

    switch (id) {
      case 0:
       return new app.data.AccountManager((MyDataBase) component.databaseProvider.get());
      case 1: {
       Context context = component.applicationContextModule.context;
       // The null checks on the context and the database raise NullPointerException here rather
       // than later, where the value is used.
       if (context == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       MyDataBase database = MyDataBase.lock.getDatabase(context);
       if (database == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return database;
      }
      case 2:
       return new app.network.callbacks.ApiClient((app.context.ContextHolder) component.contextProvider.get(), (app.data.AccountManager) component.accountManagerProvider.get());
      case 3:
       // The cast requires the provided Application to be a HiltApplication; otherwise it throws
       // ClassCastException.
       return new app.context.ContextHolder((HiltApplication) component.applicationProvider.get());
      case 4: {
       Application application = dagger.hilt.android.internal.Contexts.getApplication(component.applicationContextModule.context);
       if (application == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return application;
      }
      default:
       // Any id outside 0 to 4 means a provider was created with a number no case handles.
       throw new AssertionError(id);
    }
  }
}
