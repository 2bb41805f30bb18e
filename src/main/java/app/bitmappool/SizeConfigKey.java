/*
 * Key for pooled bitmaps matched by exact width, height and config; it is borrowed from a
 * KeyPoolFactory and queued again for reuse through offer.
 */
package app.bitmappool;

import android.graphics.Bitmap;

import requests.RequestBuilder;

public final class SizeConfigKey implements PoolKey {
    public Bitmap.Config config;
    public int height;
    public final KeyPoolFactory pool;
    public int width;

    public SizeConfigKey(KeyPoolFactory pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        this.pool.recycle(this);
    }

    public boolean equals(Object obj) {
        if (obj instanceof SizeConfigKey) {
            SizeConfigKey other = (SizeConfigKey) obj;
            // Config is compared by reference, which is enough for enum constants; a null config
            // matches only null.
            if (this.width == other.width && this.height == other.height && this.config == other.config) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // For 100 by 50 this gives (3100 + 50) * 31 = 97650, plus the config hash, or 0 when
        // config is null.
        int result = ((this.width * 31) + this.height) * 31;
        Bitmap.Config config = this.config;
        return result + (config != null ? config.hashCode() : 0);
    }

    public String toString() {
        return RequestBuilder.describeBitmap(this.width, this.height, this.config);
    }
}
