/*
 * Sends the current-user request through ApiClient and hands the outcome to a Function2 callback;
 * refreshSession sends exactly the same request as load.
 */
package requests;

import app.data.AccountManager;
import app.network.callbacks.ApiClient;
import app.network.callbacks.ApiRequest;
import app.network.callbacks.HttpMethod;
import app.network.callbacks.ResponseCallback;

import kotlin.jvm.functions.Function2;

/**
 * The user repository: requests about the signed-in user. The token that ApiClient sends is the
 * one held by accountManager.
 */
public final class RequestBuilder {
    public final ApiClient apiClient;
    public final AccountManager accountManager;

    public RequestBuilder(ApiClient apiClient, AccountManager accountManager) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
    }

    /** GET v6/me; the callback gets (user, null) or (null, error). */
    public final void load(Function2 callback) {
        ApiRequest request = new ApiRequest("v6/me", null, HttpMethod.GET);
        // ResponseCallback wraps the caller's callback, and a refresh goes through the same
        // wrapping because refreshSession only calls load.
        apiClient.execute(request, new ResponseCallback(callback, 13));
    }

    /** With a stored token the session goes on with that token: the user is loaded again. */
    public final void refreshSession(Function2 callback) {
        // No token call happens here, so the callback gets exactly what load would give it.
        load(callback);
    }
}
