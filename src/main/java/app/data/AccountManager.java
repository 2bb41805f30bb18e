/*
 * Keeps the signed-in user and the token in memory, loaded once from the AppSettings preferences
 * at construction. Every way of setting the user except setCurrentUser goes through saveUser.
 * saveUser writes the JSON to the preferences and, for a non-null user, launches
 * UserRefreshCoroutine on the IO dispatcher with this manager. All the membership getters return
 * the same products list, so a change made through one is seen by all.
 */
package app.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.binding3.ReaderAdapter;
import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The signed-in account: the user (kept as JSON in the preferences and in user_table), the API
 * token ("UserToken") and the membership products offered to it. One instance, held by App.
 */
public final class AccountManager {
    // Preference key of the user JSON
    public final String userKey = "User";
    // user_table access for the User* coroutines of this package
    public final ReaderAdapter repository;
    public User user;
    public String token;
    public List<MembershipProduct> products = new ArrayList<>();

    public AccountManager(MyDataBase database) {
        this.repository = new ReaderAdapter(0, database.getWinTrophyDao());
        SharedPreferences prefs = AppSettings.getPrefs();
        // A missing key gives null and leaves user null, as on a first launch.
        String json = prefs.getString(userKey, null);
        if (json != null) {
            this.user = new Gson().fromJson(json, User.class);
        }
        // The token is read only here; nothing in this class writes it back to the preferences.
        this.token = prefs.getString("UserToken", null);
    }

    public User getCurrentUser() {
        return user;
    }

    /**
     * Changes memory only; the preferences keep the previous user until saveUser runs.
     */
    public void setCurrentUser(User user) {
        this.user = user;
    }

    /** Stores the user in the preferences and in user_table; it becomes the current one. */
    public void saveUser(User user) {
        this.user = user;
        AppSettings.getPrefs().edit().putString(userKey, new Gson().toJson(user)).apply();
        if (user != null) {
            // Each call gets a fresh scope tied to no lifecycle, so saveUser returns before the
            // database work finishes.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserRefreshCoroutine(this, user));
        }
    }

    public void updateUser(User user) {
        this.user = user;
        saveUser(user);
    }

    /** The user signed in by the server becomes the current one. */
    public void accountHandler(User user) {
        this.user = user;
        saveUser(user);
    }

    public List<MembershipProduct> getMemberships() {
        return products;
    }

    public List<MembershipProduct> getAvailableProducts() {
        return products;
    }

    public List<MembershipProduct> getMembershipProducts() {
        return products;
    }

    public List<?> getList() {
        return products;
    }

    public void setList(List<?> list) {
        // The cast is unchecked and the elements are not verified, so a list of another type fails
        // only when an element is read as a MembershipProduct.
        this.products = (List<MembershipProduct>) list;
    }
}
