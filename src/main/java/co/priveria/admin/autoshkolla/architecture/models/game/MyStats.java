/*
 * Holds three counts (weekly, monthly, all-time) as strings, each mapped to a Room column and to a
 * shorter JSON key, so Gson reads "weekly" while Room stores my_weekly. Each starts as "0", so a
 * field absent from the JSON reads as zero, not null.
 */
package co.priveria.admin.autoshkolla.architecture.models.game;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MyStats {

    @ColumnInfo(name = "my_weekly")
    @SerializedName("weekly")
    private String myWeekly = "0";

    @ColumnInfo(name = "my_monthly")
    @SerializedName("monthly")
    private String myMonthly = "0";

    @ColumnInfo(name = "my_all")
    @SerializedName("all")
    private String myAll = "0";

    public final String getMyAll() {
        return myAll;
    }

    public final String getMyMonthly() {
        return myMonthly;
    }

    public final String getMyWeekly() {
        return myWeekly;
    }

    /**
     * Each setter throws on null, keeping the non-null rule that the "0" defaults set up.
     */
    public final void setMyAll(String myAll) {
        Intrinsics.checkNotNullParameter(myAll, "<set-?>");
        this.myAll = myAll;
    }

    public final void setMyMonthly(String myMonthly) {
        Intrinsics.checkNotNullParameter(myMonthly, "<set-?>");
        this.myMonthly = myMonthly;
    }

    public final void setMyWeekly(String myWeekly) {
        Intrinsics.checkNotNullParameter(myWeekly, "<set-?>");
        this.myWeekly = myWeekly;
    }
}
