/*
 * Callback that receives a Bundle together with a uid string.
 */
package callback;

import android.os.Bundle;

public interface BundleCallback {
    public void handleBundle(Bundle bundle, String uid);
}
