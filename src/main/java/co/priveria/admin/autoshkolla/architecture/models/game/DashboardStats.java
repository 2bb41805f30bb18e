/*
 * Stores leaderboard data for one licence category, both as a Room row in dashboard_stats_table
 * and as a Gson-mapped JSON object. It holds three ranked player lists (weekly, monthly, all time)
 * and the current user's own value for each of the same three periods. The Converters class named
 * in the type-converter annotation is what lets Room persist the list columns.
 */
package co.priveria.admin.autoshkolla.architecture.models.game;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import converters.Converters;

@Entity(tableName = "dashboard_stats_table")
@TypeConverters({Converters.class})
public final class DashboardStats {
    // The category is the primary key, so the table keeps at most one stats row per category. It
    // defaults to "B" when neither Room nor JSON supplies a value.
    @PrimaryKey
    @ColumnInfo(name = "dashboard_stats_cat")
    @SerializedName("cat")
    private String category = "B";
    // These three lists have no serialized-name annotation, so Gson reads them from the JSON keys
    // "weekly", "monthly" and "all" exactly as the fields are named.
    private ArrayList<Player> weekly = new ArrayList();
    private ArrayList<Player> monthly = new ArrayList();
    private ArrayList<Player> all = new ArrayList();
    // The user's own values are kept as strings, not numbers, and start as "0" so a missing key
    // still yields a displayable value.
    @SerializedName("me_weekly")
    private String meWeekly = "0";
    @SerializedName("me_monthly")
    private String meMonthly = "0";
    @SerializedName("me_all")
    private String meAll = "0";

    public final ArrayList<Player> getAll() {
        return this.all;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getMeAll() {
        return this.meAll;
    }

    public final String getMeMonthly() {
        return this.meMonthly;
    }

    public final String getMeWeekly() {
        return this.meWeekly;
    }

    public final ArrayList<Player> getMonthly() {
        return this.monthly;
    }

    public final ArrayList<Player> getWeekly() {
        return this.weekly;
    }

    public final void setAll(ArrayList<Player> all) {
        this.all = all;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setMeAll(String meAll) {
        this.meAll = meAll;
    }

    public final void setMeMonthly(String meMonthly) {
        this.meMonthly = meMonthly;
    }

    public final void setMeWeekly(String meWeekly) {
        this.meWeekly = meWeekly;
    }

    public final void setMonthly(ArrayList<Player> monthly) {
        this.monthly = monthly;
    }

    public final void setWeekly(ArrayList<Player> weekly) {
        this.weekly = weekly;
    }
}
