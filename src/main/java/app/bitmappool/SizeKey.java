/*
 * Key for pooled bitmaps matched by one size value and a config rather than by dimensions, so
 * bitmaps of different shape but equal size share a key. offer returns the key to its factory's
 * queue.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public final class SizeKey implements PoolKey {
    public Bitmap.Config config;
    public final KeyPoolFactory pool;
    public int size;

    @Override
    public final void offer() {
        this.pool.recycle(this);
    }

    public SizeKey(KeyPoolFactory keyPoolFactory) {
        this.pool = keyPoolFactory;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SizeKey) {
            SizeKey other = (SizeKey) obj;
            if (this.size == other.size && o1.o_2.b(this.config, other.config)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // A size of 4096 gives 126976, plus the config hash, or 0 when config is null.
        int result = this.size * 31;
        Bitmap.Config config = this.config;
        return result + (config != null ? config.hashCode() : 0);
    }

    public final String toString() {
        return KeyFormatter.format(this.size, this.config);
    }
}
