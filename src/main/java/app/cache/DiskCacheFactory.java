/*
 * Builds a FileDiskCache sized maxSize under the app cache directory, which it gets from the
 * Context held in config.e, optionally inside the subdirectory named by config.f. A null result
 * means no usable directory.
 */
package app.cache;

import android.content.Context;

import app.disk.FileDiskCache;

import com.google.android.gms.internal.measurement.n3_2;

import java.io.File;

public abstract class DiskCacheFactory {

    public final long maxSize;
    public final n3_2 config;

    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes. The product is computed in int, where it fits, and is
     * then widened to long.
     */
    protected static final long DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

    public DiskCacheFactory(n3_2 config) {
        this.maxSize = DEFAULT_DISK_CACHE_SIZE;
        this.config = config;
    }

    public final FileDiskCache createDiskCache() {
        File cacheDir = ((Context) config.e).getCacheDir();

        if (cacheDir == null) {
            return null;
        }

        String subDirName = (String) config.f;
        if (subDirName != null) {
            cacheDir = new File(cacheDir, subDirName);
        }

        if (cacheDir == null) {
            return null;
        } else if (cacheDir.isDirectory() || cacheDir.mkdirs()) {
            return new FileDiskCache(cacheDir, maxSize);
        } else {
            return null;
        }
    }
}
