/*
 * Holds payment details as Gson reads them from snake_case keys such as redirect_url and
 * remote_secret. Every field is a String that may be null, and the class performs no checks or
 * conversions.
 */
package co.priveria.admin.autoshkolla.architecture.models.membership;

import com.google.gson.annotations.SerializedName;

public final class PaymentInfo {
    /**
     * Has no annotation, so Gson reads it from the key provider.
     */
    private String provider;
    /**
     * Stored as plain text, not parsed as a URL.
     */
    @SerializedName("redirect_url")
    private String redirectURL;
    @SerializedName("remote_client_id")
    private String remoteClientID;

    @SerializedName("remote_identifier")
    private String remoteIdentifier;

    @SerializedName("remote_secret")
    private String remoteSecret;

    public final String getProvider() {
        return provider;
    }

    public final String getRedirectURL() {
        return redirectURL;
    }

    public final String getRemoteClientID() {
        return remoteClientID;
    }

    public final String getRemoteIdentifier() {
        return remoteIdentifier;
    }

    public final String getRemoteSecret() {
        return remoteSecret;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public final void setRemoteClientID(String remoteClientID) {
        this.remoteClientID = remoteClientID;
    }

    public final void setRemoteIdentifier(String remoteIdentifier) {
        this.remoteIdentifier = remoteIdentifier;
    }

    public final void setRemoteSecret(String remoteSecret) {
        this.remoteSecret = remoteSecret;
    }
}
