/*
 * Holds one leaderboard entry parsed from JSON, where the user's id comes from the "user_id" key.
 * toString turns the entry back into JSON with Gson, for logging or display.
 */
package co.priveria.admin.autoshkolla.architecture.models.game;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public final class Player {
    private int count;
    @SerializedName("user_id")
    private int id;
    private String identifier;
    private String name;
    /**
     * Points are kept as text, in line with the string "me" values in DashboardStats.
     */
    private String points;

    public final int getCount() {
        return this.count;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPoints() {
        return this.points;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPoints(String points) {
        this.points = points;
    }

    @Override
    public String toString() {
        // Builds a fresh Gson on every call. The output uses the serialized names, so it shows
        // "user_id" rather than "id", and Gson's default settings leave null fields out.
        String json = new GsonBuilder().create().toJson(this);
        return json;
    }
}
