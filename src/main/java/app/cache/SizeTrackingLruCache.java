/*
 * A BoundedCache whose behaviour is chosen by type, which each constructor sets. Type 0 weighs
 * each Resource by size() and, on eviction, recycles it through the owner cast to ResourceHolder.
 * Type 1 has capacity 500, is owned by a ReaderAdapter, counts every entry as 1, and hands evicted
 * PooledItem keys back to PooledItem.queue. trimMemory shrinks either kind according to the trim
 * level.
 */
package app.cache;

import android.content.ComponentCallbacks2;

import app.binding3.ReaderAdapter;

import app.item.PooledItem;

import app.util.BoundedCache;

import app.repository.ExamRepository;

import app.resource.Resource;
import app.resource.ResourceHolder;

import java.util.ArrayDeque;

public final class SizeTrackingLruCache extends BoundedCache {


    public final int type;
    public Object owner;

    public SizeTrackingLruCache(long size) {
        super(size);
        type =0;
    }

    public SizeTrackingLruCache(ReaderAdapter owner) {
        super(500L);
        type =1;
        this.owner=owner;
    }

    @Override
    public final int getSize(Object item) {

        switch (type) {
            case 0:
                Resource resourceItem = (Resource) item;
                // A null Resource weighs 1 instead of failing on size().
                return resourceItem != null ? resourceItem.size() : 1;

            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object oldValue) {
        switch (type) {
            case 0: {
                ExamRepository examRepository = (ExamRepository) key;
                Resource oldResource = (Resource) oldValue;
                ResetDialogListener listener=(ResetDialogListener)owner;
                // While owner is null nothing is recycled. Once owner is set, it must be both a
                // ResetDialogListener and a ResourceHolder, or the casts throw.
                if (listener != null && oldResource != null) {
                    ((ResourceHolder)listener).recycler.recycle(oldResource, true);
                }
                break;
            }
            default: {
                PooledItem pooledItem = (PooledItem) key;
                // getClass() throws on a null key, so a null never reaches the static queue that
                // every instance shares.
                pooledItem.getClass();
                ArrayDeque queue = PooledItem.queue;
                synchronized (queue) {
                    queue.offer(pooledItem);
                }
                break;
            }
        }
    }

    public final void trimMemory(int level) {
        // Clears the cache or halves it, depending on the trim level.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            // Any level from TRIM_MEMORY_BACKGROUND (40) upward, including TRIM_MEMORY_COMPLETE
            // (80), empties the cache entirely.
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long currentMaxSize;
            synchronized (this) {
                currentMaxSize = this.maxSize;
            }
            // Levels 20 to 39, or exactly RUNNING_CRITICAL (15), land here; with maxSize 500 this
            // calls trimToSize(250). Lower levels such as RUNNING_LOW (10) change nothing.
            trimToSize(currentMaxSize / 2L);
        }
    }
}
