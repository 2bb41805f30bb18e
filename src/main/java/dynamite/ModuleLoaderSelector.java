/*
 * Two queries, each keyed by a context and a name, returning an int.
 */
package dynamite;

import android.content.Context;

public interface ModuleLoaderSelector {
    int getLocalVersion(Context context, String name);

    int selectLoaderVersion(Context context, String name, boolean preferRemote);
}
