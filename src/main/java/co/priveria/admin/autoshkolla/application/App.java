package co.priveria.admin.autoshkolla.application;

import app.data.AccountManager;
import app.di.HiltApplication;

/**
 * The application: HiltApplication injects the account manager before onCreate returns.
 */
public class App extends HiltApplication {

    public static App instance;

    public AccountManager accountManager;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
