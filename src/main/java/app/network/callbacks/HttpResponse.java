/*
 * Holds the outcome of one call as a Response, an IOException or neither, and reads the body text
 * lazily once for all getters. getException prefers the transport error, then the body's "message"
 * field; getData and getDataString read the "data" field and fall back to empty values rather than
 * throwing.
 */
package app.network.callbacks;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import intrinsics.KotlinIntrinsics;

import kotlin.Lazy;

public final class HttpResponse {
    public final Call call;
    public final Response response;
    public final IOException error;
    /**
     * Kotlin lazy delegate: the ResponseBodyReader runs on first getValue and its String is
     * cached, so every getter sees the same text.
     */
    public final Lazy bodyJson$delegate;

    public HttpResponse(Call call, Response response, IOException error) {
        this.call = call;
        this.response = response;
        this.error = error;
        this.bodyJson$delegate = kotlin.LazyKt.lazy(new ResponseBodyReader(this));
    }

    public final Exception getException() {
        if (this.error != null) {
            return this.error;
        } else {
            if (this.response != null) {
                try {
                    String message = null;

                    // Safely handle the response body
                    try {
                        // A body such as {"message":"Code expired"} yields Exception("Code
                        // expired"); a missing field, non-JSON text or a failed read give an empty
                        // message. The status is not checked, so a 200 response also yields an
                        // Exception.
                        String body = (String) this.bodyJson$delegate.getValue();
                        JSONObject json = new JSONObject(body);
                        message = json.optString("message");
                    } catch (Exception e) {
                        // Handle potential JSONException or NullPointerException
                        message = "";  // Fallback to an empty message in case of an error
                    }

                    if (message == null) {
                        message = "";  // Ensure that message is not null
                    }

                    return new Exception(message);
                } catch (Exception e) {
                    String message = e.getLocalizedMessage();
                    System.out.println(message);
                }
            }

            // Reached when there is neither an error nor a response.
            return new Exception("Diçka shkoj keq. Provoni përsëri.");
        }
    }


    public final JSONObject getData() throws JSONException {
        JSONObject data;
        try {
            // A missing "data" key, a non-object value or an unreadable body all give an empty
            // object.
            data = new JSONObject((String) this.bodyJson$delegate.getValue()).getJSONObject("data");
            KotlinIntrinsics.checkNotNull(data);
        } catch (Exception e) {
            data = new JSONObject("{}"); // In case of any exceptions, return an empty JSONObject
        }

        return data;
    }


    public final String getDataString() {
        try {
            // optString gives "" for an absent key and the text of any other value, so an object
            // comes back as JSON.
            String data = new JSONObject((String) this.bodyJson$delegate.getValue()).optString("data");
            if (data != null) {
                return data;
            }
        } catch (Exception e) {
        }

        return "";
    }

    public final boolean isSuccessful() {
        // Only exactly 200 counts; 201 or 204 return false.
        return this.response != null && this.response.code() == 200;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HttpResponse)) {
            return false;
        } else {
            HttpResponse that = (HttpResponse) other;
            if (!KotlinIntrinsics.areEqual(this.call, that.call)) {
                return false;
            } else if (!KotlinIntrinsics.areEqual(this.response, that.response)) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.error, that.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.call == null ? 0 : this.call.hashCode();
        result *= 31;
        result += this.response == null ? 0 : this.response.hashCode();
        result *= 31;
        return result + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        return "HttpResponse(call=" + this.call + ", response=" + this.response + ", error=" + this.error + ")";
    }
}
