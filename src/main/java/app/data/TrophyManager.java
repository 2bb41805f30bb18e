/*
 * Keeps the trophies in a static list and records when they are collected. Every public award path
 * calls addTrophy with the current time and show set to true. addTrophy finds the trophy by its
 * type name and returns if it is absent or already collected. Otherwise it marks it collected with
 * a timestamp, writes it and any new WinTrophy on a background thread, and opens
 * TrophyDetailsActivity from the calling thread.
 */
package app.data;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.application.App;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.activities.mix.TrophyDetailsActivity;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType;
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy;

/**
 * The trophies of this device, one per TrophyType (seeded by StartFragment, read back from
 * trophy_table by TabBarActivity on a later launch), and the awarding of
 * them: a trophy is collected once, and a new one is queued for the server and shown in
 * TrophyDetailsActivity.
 */
public final class TrophyManager {
    public static final ArrayList<Trophy> trophies = new ArrayList<>();

    private TrophyManager() {
    }

    public static ArrayList<Trophy> getTrophyList() {
        return trophies;
    }

    public static void unlock(Activity activity, TrophyType type) {
        addTrophy(activity, type, new Date(), true);
    }

    public static void award(Activity activity, TrophyType type) {
        addTrophy(activity, type, new Date(), true);
    }

    /** Marks the trophy of type collected at date (now when null); show opens its details. */
    public static void addTrophy(Activity activity, TrophyType type, Date date, boolean show) {
        Trophy trophy = null;
        // The loop has no break, so if several trophies share a type, the last match is used.
        for (Trophy item : trophies) {
            if (type.name().equals(item.getStringType())) {
                trophy = item;
            }
        }
        // Makes awarding idempotent: a second call for the same type returns here, so no second
        // WinTrophy is queued and the details screen does not open again.
        if (trophy == null || trophy.isCollected()) {
            return;
        }
        trophy.setCollected(true);
        // Uses the device's default locale and time zone; HH gives a 24-hour clock.
        trophy.setCollectedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date != null ? date : new Date()));
        // The trophy's trophy_table row keeps it collected for a later launch (TabBarActivity).
        Trophy collected = trophy;
        MyDataBase database = MyDataBase.lock.getDatabase(App.getInstance());
        // A trophy won here (not one the server already knows) waits in win_trophy_table
        // until the tab bar's sync sends it to v5/my/trophies.
        WinTrophy win = show && activity != null ? WinTrophy.Companion.create(type) : null;
        // The in-memory trophy is already marked collected before this thread starts, so code
        // reading it sees the new state at once; these writes are not waited for.
        new Thread(() -> {
            database.getQuestionResultDao().updateAdapter.handle(collected);
            if (win != null) {
                database.getQuestionnaireDao().insertionAdapter.insert(win);
            }
        }).start();
        if (win != null) {
            openDetails(activity, type);
        }
    }

    /** The profile's links: wins the trophy of the link (once) and shows it. */
    public static void showTrophy(Activity activity, TrophyType type) {
        addTrophy(activity, type, new Date(), true);
    }

    private static void openDetails(Activity activity, TrophyType type) {
        for (Trophy trophy : trophies) {
            if (type.name().equals(trophy.getStringType())) {
                // The trophy travels as JSON, so the details screen works on its own copy, and
                // TROPHY_IS_WINING is always true on this path.
                Intent intent = new Intent(activity, TrophyDetailsActivity.class);
                intent.putExtra(BundleKey.TROPHY_MODEL.name(), new Gson().toJson(trophy, Trophy.class));
                intent.putExtra(BundleKey.TROPHY_IS_WINING.name(), true);
                intent.putExtra(BundleKey.TROPHY_IS_COLLECTED.name(), trophy.isCollected());
                activity.startActivity(intent);
                return;
            }
        }
    }
}
