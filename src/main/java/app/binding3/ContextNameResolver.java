/*
 * Derives a name string from a Context; ContextBinding.apply relies on it.
 */
package app.binding3;

import android.content.Context;

public interface ContextNameResolver {
    String resolveName(Context context);
}
