/*
 * Describes a purchasable membership option as read by Gson, with a duration, list price and gross
 * amount, and formats those amounts for display. Both formatted getters use String.format with the
 * device's default locale and append a euro sign.
 */
package co.priveria.admin.autoshkolla.architecture.models.membership;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

public final class MembershipProduct {
    private int duration;
    private double gross;
    /**
     * Starts as an empty string, and the setter rejects null.
     */
    private String key = "";
    private String label;
    private double price;
    private String product;
    @SerializedName("remote_identifier")
    private String remoteIdentifier;
    private String variant;

    public final int getDuration() {
        return duration;
    }

    public final double getGross() {
        return this.gross;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getPriceFormatted() {
        // The one-element array is the varargs for %.2f, giving two decimals: 9.5 becomes 9.50, or
        // 9,50 in locales with a decimal comma.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(price)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format + " €";
    }

    public final String getProduct() {
        return this.product;
    }

    public final String getRemoteIdentifier() {
        return this.remoteIdentifier;
    }

    public final String getVariant() {
        return this.variant;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setGross(double gross) {
        this.gross = gross;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setProduct(String product) {
        this.product = product;
    }

    public final void setRemoteIdentifier(String remoteIdentifier) {
        this.remoteIdentifier = remoteIdentifier;
    }

    public final String getSavePriceFormatted() {
        // Shows the saving, gross minus price: gross 30 and price 25 give Kurse 5.00 €, and a
        // price above gross yields a negative amount.
        return "Kurse " + String.format("%.2f", gross - price) + " €";
    }

    public final void setVariant(String variant) {
        this.variant = variant;
    }
}
