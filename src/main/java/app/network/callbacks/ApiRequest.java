/*
 * Holds a request's relative path, HTTP method and parameter map, replacing a null map with an
 * empty one so ApiClient can always iterate it.
 */
package app.network.callbacks;

import java.util.Map;

import java.util.Collections;

import intrinsics.KotlinIntrinsics;

public final class ApiRequest {
    public final String url;
    public final HttpMethod method;
    public Map params;

    public ApiRequest(String url, Map params, HttpMethod method) {
        KotlinIntrinsics.checkNotNullParameter(url, "url");
        KotlinIntrinsics.checkNotNullParameter(method, "method");
        this.url = url;
        this.method = method;
        this.params = Collections.EMPTY_MAP;
        if (params != null) {
            this.params = params;
        }

    }

    // bit 4 of defaults selects GET instead of the given method
    public ApiRequest(String url, HttpMethod method, int defaults) {
        // Example: defaults 6 gives 6 & 4 = 4, so GET wins and method may be null, as GameApi
        // passes; defaults 2 keeps the given method.
        this(url, null, (defaults & 4) != 0 ? HttpMethod.GET : method);
    }
}
