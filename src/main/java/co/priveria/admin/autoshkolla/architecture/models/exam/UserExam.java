/*
 * Holds one user's exam score data as read from JSON by Gson, where the annotated fields take the
 * snake_case keys "user_points" and "latest_points".
 */
package co.priveria.admin.autoshkolla.architecture.models.exam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserExam {
    private int id;
    @SerializedName("user_points")
    private int userPoints;
    @SerializedName("latest_points")
    private List<Integer> latestPoints = CollectionsKt.emptyList();

    public final int getId() {
        return this.id;
    }

    public final List<Integer> getLatestPoints() {
        return this.latestPoints;
    }

    public final int getUserPoints() {
        return this.userPoints;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLatestPoints(List<Integer> latestPoints) {
        this.latestPoints = latestPoints;
    }

    public final void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }
}
