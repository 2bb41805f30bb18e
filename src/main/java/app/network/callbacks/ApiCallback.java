/*
 * Converts each finished OkHttp call into an HttpResponse and passes it to a Kotlin function, so
 * callers get one result type for both outcomes. A failure yields a null Response carrying either
 * a localized retry or no-internet message or, when the device reports a connection, the original
 * exception. A received response is passed on with no error, after the banned flag is rewritten
 * and, for a 401, after the stored login, flags and database are cleared and the start screen is
 * opened. OkHttp runs both methods on its worker threads, so the function is called off the main
 * thread.
 */
package app.network.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.application.App;
import co.priveria.admin.autoshkolla.architecture.activities.start.StartActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import kotlin.jvm.functions.Function1;

import app.catalog.AppSettings;
import app.data.AccountManager;
import app.data.ExamRefreshCoroutine;
import app.db.DatabaseProvider;

import kotlinx.coroutines.Dispatchers;

import intrinsics.KotlinIntrinsics;


import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * In mode 0, target is the callback (a Function1) and owner is the ApiClient.
 */
public final class ApiCallback implements Callback {
    // 0: REST request callback
    public final int mode;
    /**
     * The Kotlin function that receives every HttpResponse; it is cast to Function1 at each use.
     */
    public final Object target;
    /**
     * The ApiClient that enqueued the call, used for its context holder on failure and its session
     * on a 401.
     */
    public final Object owner;

    /**
     * The only constructor sets mode 0, the only case either switch handles, so every instance
     * takes the REST path.
     */
    public ApiCallback(Function1 callback, ApiClient client) {
        this.mode = 0;
        this.target = callback;
        this.owner = client;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.mode) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(call, "call");
                KotlinIntrinsics.checkNotNullParameter(e, "e");
                // Timeouts are tested first and get a fixed localized retry message in place of
                // the original exception.
                if (e instanceof SocketTimeoutException) {
                    App instance = App.instance;
                    String string = App.getInstance().getResources().getString(R.string.please_try_again);
                    HttpResponse response = new HttpResponse(call, null, new IOException(string));
                    ((Function1) this.target).invoke(response);
                } else if (e instanceof ConnectException) {
                    App instance = App.instance;
                    String string = App.getInstance().getResources().getString(R.string.failed_to_connect_please_try_again);
                    HttpResponse response = new HttpResponse(call, null, new IOException(string));
                    ((Function1) this.target).invoke(response);
                } else {
                    // Other I/O errors are told apart by asking the system connectivity service
                    // whether a network is up; a missing or differently typed service counts as
                    // not connected.
                    Object systemService = ((ApiClient) this.owner).serviceRest.context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager;
                    if (systemService instanceof ConnectivityManager) {
                        connectivityManager = (ConnectivityManager) systemService;
                    } else {
                        connectivityManager = null;
                    }

                    ConnectivityManager cm = connectivityManager;
                    boolean connected = false;
                    if (cm != null) {
                        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                        if (networkInfo != null) {
                            connected = networkInfo.isConnected();
                        }
                    }

                    // With a live network the error is logged and passed through unchanged so
                    // callers see its own message; without one the user gets the no-internet text
                    // instead.
                    if (connected) {
                        Log.e("REST_CODE", e.toString());
                        HttpResponse response = new HttpResponse(call, null, e);
                        ((Function1) this.target).invoke(response);
                    } else {
                        App instance = App.instance;
                        String string = App.getInstance().getResources().getString(R.string.no_internet_connection);
                        HttpResponse response = new HttpResponse(call, null, new IOException(string));
                        ((Function1) this.target).invoke(response);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(call, "call");
                KotlinIntrinsics.checkNotNullParameter(response, "response");
                // A 401 logs the user out: the user key and token are removed from preferences,
                // the intro and downloaded-content flags are reset, the in-memory session is
                // cleared and every table is wiped. There is no return, so the 401 still reaches
                // the callback below.
                if (response.code() == 401) {
                    AccountManager session = ((ApiClient) this.owner).session;
                    SharedPreferences.Editor editor = AppSettings.getPrefs().edit();
                    editor.remove(session.userKey);
                    editor.remove("UserToken");
                    editor.apply();
                    AppSettings.getPrefs().edit().putBoolean("hasSeenIntro", false).apply();
                    AppSettings.getPrefs().edit().putBoolean("hasDownloadedContent", false).apply();
                    session.user = null;
                    session.token = null;
                    KotlinIntrinsics.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ExamRefreshCoroutine(session), 3).cancel(null);
                    DatabaseProvider provider = MyDataBase.lock;
                    App instance = App.instance;
                    Context applicationContext = App.getInstance().getApplicationContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    provider.getDatabase(applicationContext).clearAllTables();
                    // The intent is started from the application context because this callback has
                    // no activity of its own.
                    Intent intent = new Intent(App.getInstance(), StartActivity.class);
                    intent.addFlags(335577088);
                    App.getInstance().startActivity(intent);
                }

                String prefsName = "ash_rks";
                // Written on every response, not just errors: a 423 sets isBanned true and any
                // other code, 200 included, sets it back to false.
                boolean isBanned = response.code() == 423;
                AppSettings.getPrefs().edit().putBoolean("isBanned", isBanned).apply();
                HttpResponse httpResponse = new HttpResponse(call, response, null);
                Request request = call.request();
                HttpUrl url = request.url();
                String method = request.method();
                // Produces a log line such as "RESPONSE: 200 - <url> METHOD:POST" from the call's
                // request.
                String url2 = url + " METHOD:" + method;
                Log.i("REST_API", "RESPONSE: " + response.code() + " - " + url2);
                ((Function1) this.target).invoke(httpResponse);
                return;
            }
        }
    }
}
