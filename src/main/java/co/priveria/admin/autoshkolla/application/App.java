/*
 * Starts the application: it publishes the instance, lets the Hilt base inject, then applies the
 * stored light, dark or system theme before any activity is created.
 */
package co.priveria.admin.autoshkolla.application;

import androidx.appcompat.app.AppCompatDelegate;

import app.catalog.AppSettings;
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
        // Set before super.onCreate, so anything the Hilt base runs during onCreate can already
        // call getInstance.
        instance = this;
        super.onCreate();
        // AppCompat keeps the night mode only in memory: the stored appearance sets it at each start,
        // mapped as AppearanceClickListener does (1 light, 2 dark, -1 following the system).
        String appearance = AppSettings.getAppearance();
        // Any other stored value follows the system.
        AppCompatDelegate.setDefaultNightMode(appearance.equals("Light mode") ? 1 : appearance.equals("Dark mode") ? 2 : -1);
    }
}
