/*
 * Builds an OkHttp request from an ApiRequest, putting GET parameters in the query and sending any
 * other method's parameters as a JSON body, adds a bearer token when the session has one, and
 * enqueues it so the result reaches the caller's function through ApiCallback.
 */
package app.network.callbacks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.data.AccountManager;
import app.context.ContextHolder;

import kotlin.text.StringsKt;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

public final class ApiClient {
    public final ContextHolder serviceRest;
    public final AccountManager session;


    public ApiClient(ContextHolder serviceRest, AccountManager session) {
        this.serviceRest = serviceRest;
        this.session = session;
    }

    public final void execute(ApiRequest request, Function1 callback) {
        // Each call builds its own client with 60-second connect, read and write limits; exceeding
        // one ends in ApiCallback's timeout branch.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        OkHttpClient client = builder.build();
        // The setting "api.base.url" points the app at another server (a local stand-in in tests).
        String url = System.getProperty("api.base.url", "https://app.backend.example/api/") + request.url;
        // Base and path are joined as plain text, so the base must end with "/"; an unparseable
        // result makes parse return null and the method throws before anything is sent.
        HttpUrl parsedUrl = HttpUrl.Companion.parse(url);
        KotlinIntrinsics.checkNotNull(parsedUrl);
        HttpUrl.Builder httpUrl = parsedUrl.newBuilder();
        Request.Builder requestBuilder = new Request.Builder();
        HttpMethod get = HttpMethod.GET;
        Map params = request.params;
        HttpMethod method = request.method;
        if (method == get) {
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                // Keys and values are taken as already encoded, so they must be URL-safe; a null
                // value fails on toString.
                httpUrl.addEncodedQueryParameter((String) entry.getKey(), entry.getValue().toString());
            }

            requestBuilder.url(httpUrl.build());
        } else {
            // An empty params map serializes to "{}".
            String json = new Gson().toJson(params);
            RequestBody.Companion companion = RequestBody.Companion;
            KotlinIntrinsics.checkNotNull(json);
            RequestBody body = companion.create(json, MediaType.Companion.parse("application/json"));
            requestBuilder.url(url).method(method.toString(), body);
        }

        AccountManager session = this.session;
        String token = session.token;
        // The header is skipped for a null, empty or blank token.
        if (token != null && !StringsKt.isBlank(token)) {
            requestBuilder.addHeader("Authorization", "Bearer " + session.token);
        }

        requestBuilder.addHeader("Accept", "application/json");
        client.newCall(requestBuilder.build()).enqueue(new ApiCallback(callback, this));
    }
}
