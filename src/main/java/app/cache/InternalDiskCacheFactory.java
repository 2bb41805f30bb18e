/*
 * Passes the base factory a config built from 8, the given context and a fixed subdirectory name,
 * which the base uses to place the cache.
 */
package app.cache;

import android.content.Context;

import com.google.android.gms.internal.measurement.n3_2;

public final class InternalDiskCacheFactory extends DiskCacheFactory {
    public InternalDiskCacheFactory(Context context) {
        super(new n3_2(
                8,
                context,
                "image_manager_disk_cache"));
    }
}
