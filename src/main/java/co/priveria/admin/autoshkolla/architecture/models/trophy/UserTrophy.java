/*
 * Records a trophy the user holds. key identifies the trophy, and createdAt keeps the created_at
 * value as the raw JSON string, unparsed here.
 */
package co.priveria.admin.autoshkolla.architecture.models.trophy;

import com.google.gson.annotations.SerializedName;

public final class UserTrophy {

    @SerializedName("created_at")
    private String createdAt;
    private String key = "";

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
