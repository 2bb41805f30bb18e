/*
 * Wraps two game endpoints on ApiClient: posting a played game as JSON and fetching base data with
 * a GET, each passing a wrapped callback as the response function.
 */
package app.network.callbacks;

import co.priveria.admin.autoshkolla.architecture.models.game.Game;

import app.exam.result.ResultCallback;
import app.tabbar.tasks.TabBarStartCallback;

import intrinsics.KotlinIntrinsics;

public final class GameApi {
    public final ApiClient api;

    // every kind stores the client the same way
    public GameApi(ApiClient serviceREST, int kind) {
        KotlinIntrinsics.checkNotNullParameter(serviceREST, "serviceREST");
        this.api = serviceREST;
    }

    public final void postGame(Game game, ResultCallback callback) {
        ApiRequest request = new ApiRequest("v6/games", game.toDictionary(), HttpMethod.POST);
        ResponseCallback responseCallback = new ResponseCallback(callback, 4);
        this.api.execute(request, responseCallback);
    }

    public final void loadBaseData(TabBarStartCallback callback) {
        // defaults 6 has the 4 bit set, so the null method becomes GET, and the null params become
        // an empty map, giving a URL with no query.
        ApiRequest request = new ApiRequest("v6/base-data", null, 6);
        BaseDataCallback responseCallback = new BaseDataCallback(callback, 1);
        this.api.execute(request, responseCallback);
    }
}
