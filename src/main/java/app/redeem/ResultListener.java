/*
 * Callback that receives a single message string when a result is ready.
 */
package app.redeem;

public interface ResultListener {
    void onResult(String message);
}
