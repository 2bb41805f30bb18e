/*
 * Pairs a voucher code with its valid_to value, which Gson reads as a raw string; no date parsing
 * or expiry check happens here.
 */
package co.priveria.admin.autoshkolla.architecture.models.membership;

import com.google.gson.annotations.SerializedName;

public final class Voucher {
    private String code;
    @SerializedName("valid_to")
    private String validTo;

    public final String getCode() {
        return this.code;
    }

    public final String getValidTo() {
        return this.validTo;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setValidTo(String validTo) {
        this.validTo = validTo;
    }
}
