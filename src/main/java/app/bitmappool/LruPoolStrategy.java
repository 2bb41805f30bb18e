/*
 * Contract for a bitmap store with string keys built from dimensions or read from a bitmap, plus
 * size lookup, put, get and removeLast.
 */
package app.bitmappool;

import android.graphics.Bitmap;

public interface LruPoolStrategy {
    String createKey(int width, int height, Bitmap.Config config);

    Bitmap get(int width, int height, Bitmap.Config config);

    String getKeyOf(Bitmap bitmap);

    int getSizeOf(Bitmap bitmap);

    void put(Bitmap bitmap);

    Bitmap removeLast();
}
