/*
 * Injects the app's account manager once, before the rest of application start-up runs.
 */
package app.di;

import android.app.Application;

import co.priveria.admin.autoshkolla.application.App;

public abstract class HiltApplication extends Application implements app.value.ValueSupplier {

 public boolean injected = false;

 public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new app.storage.DataDispatcher(2, this));

  @Override
  public final Object supply() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag stops a second onCreate call from injecting again. Injection runs before
    // super.onCreate, and the cast to App fails for any other subclass.
    if (!injected) {
      injected = true;
      ApplicationComponent component = (ApplicationComponent) supply();
      ((App) this).accountManager = (app.data.AccountManager) ((ApplicationCImpl) component).accountManagerProvider.get();
    }
    super.onCreate();
  }
}
