/*
 * Carries one order record as Gson reads it from JSON, mapping snake_case keys such as created_at
 * and payment_type onto camelCase fields. It only stores values: timestamps stay raw strings,
 * nothing is parsed or validated, and fields without an annotation are matched by their Java
 * names.
 */
package co.priveria.admin.autoshkolla.architecture.models.membership;

import com.google.gson.annotations.SerializedName;

public final class Order {
    /**
     * Kept exactly as sent; neither this nor updatedAt is converted to a date here.
     */
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Numeric id, distinct from the string identifier below; both are taken from same-named keys.
     */
    private int id;
    private String identifier;
    private String label;
    @SerializedName("payment_type")
    private String paymentType;
    private double price;
    /**
     * The purchasable id and type are stored as a pair and never checked against each other.
     */
    @SerializedName("purchasable_id")
    private int purchasableId;
    @SerializedName("purchasable_type")
    private String purchasableType;
    @SerializedName("remote_identifier")
    private String remoteIdentifier;
    /**
     * Free-form text; no set of allowed values is enforced here.
     */
    private String status;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Like id and purchasableId, a primitive int, so it stays 0 when the key is absent.
     */
    @SerializedName("user_id")
    private int userId;

    public final String getCreatedAt() {
        return createdAt;
    }

    public final int getId() {
        return id;
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPaymentType() {
        return this.paymentType;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getPurchasableId() {
        return this.purchasableId;
    }

    public final String getPurchasableType() {
        return this.purchasableType;
    }

    public final String getRemoteIdentifier() {
        return this.remoteIdentifier;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPurchasableId(int purchasableId) {
        this.purchasableId = purchasableId;
    }

    public final void setPurchasableType(String purchasableType) {
        this.purchasableType = purchasableType;
    }

    public final void setRemoteIdentifier(String remoteIdentifier) {
        this.remoteIdentifier = remoteIdentifier;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
