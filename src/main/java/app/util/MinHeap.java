/*
 * Keeps HeapNode items ordered by compareTo, with the smallest at slot 0. swap keeps each node's
 * index equal to its slot, so remove reaches a node without searching. The size lives in a
 * volatile field accessed through an atomic updater; only peek and remove are synchronized.
 */
package app.util;

import coroutine.job.HeapNode;
import coroutine.job.HeapOwner;
import intrinsics.KotlinIntrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Array-backed binary min-heap; each node remembers its own index in the array.
public class MinHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size");

    private volatile int _size;

    public HeapNode[] items;

    public final void add(HeapNode item) {
        item.setHeap((HeapOwner) this);
        HeapNode[] copy = this.items;
        // Storage starts at 4 slots and doubles when full: adding a fifth item copies the array
        // into 8 slots.
        if (copy == null) {
            copy = new HeapNode[4];
            this.items = copy;
        } else if (size() >= copy.length) {
            copy = Arrays.copyOf(copy, size() * 2);
            this.items = copy;
        }
        int i = size();
        sizeUpdater.set(this, i + 1);
        copy[i] = item;
        item.index = i;
        siftUp(i);
    }

    public final int size() {
        return sizeUpdater.get(this);
    }

    public final synchronized HeapNode peek() {
        HeapNode[] copy = this.items;
        // Returns null when no array was ever allocated, and also once the heap has emptied,
        // because removeAt clears the vacated slot.
        return copy != null ? copy[0] : null;
    }

    public final synchronized void remove(HeapNode item) {
        // Nodes with no heap, never added or already removed, are ignored.
        if (item.getHeap() != null) {
            removeAt(item.index);
        }
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] copy = this.items;
        KotlinIntrinsics.checkNotNull(copy);
        // After the decrement, size() indexes the old last node. The target is swapped there and
        // the last node fills the hole. Example: with 5 nodes, removeAt(1) swaps slots 1 and 4 and
        // returns the node now at slot 4.
        sizeUpdater.set(this, size() - 1);
        if (index < size()) {
            swap(index, size());
            int j = (index - 1) / 2;
            boolean movedUp = false;
            if (index > 0) {
                HeapNode indexItem = copy[index];
                KotlinIntrinsics.checkNotNull(indexItem);
                HeapNode parentItem = copy[j];
                KotlinIntrinsics.checkNotNull(parentItem);
                // The moved node came from another subtree and may be smaller than its new parent.
                // If so it sifts up; otherwise it sifts down below.
                if (indexItem.compareTo(parentItem) < 0) {
                    swap(index, j);
                    siftUp(j);
                    movedUp = true;
                }
            }
            if (!movedUp) {
                int k = index;
                while (true) {
                    int left = 2 * k + 1;
                    if (left >= size()) {
                        break;
                    }
                    HeapNode[] ks = this.items;
                    KotlinIntrinsics.checkNotNull(ks);
                    int smallest = left;
                    int right = left + 1;
                    if (right < size()) {
                        HeapNode rightItem = ks[right];
                        KotlinIntrinsics.checkNotNull(rightItem);
                        HeapNode leftItem = ks[left];
                        KotlinIntrinsics.checkNotNull(leftItem);
                        // Right replaces left only when strictly smaller, so ties go to the left
                        // child.
                        if (rightItem.compareTo(leftItem) < 0) {
                            smallest = right;
                        }
                    }
                    HeapNode kItem = ks[k];
                    KotlinIntrinsics.checkNotNull(kItem);
                    HeapNode smallestItem = ks[smallest];
                    KotlinIntrinsics.checkNotNull(smallestItem);
                    if (kItem.compareTo(smallestItem) <= 0) {
                        break;
                    }
                    swap(k, smallest);
                    k = smallest;
                }
            }
        }

        HeapNode removed = copy[size()];
        KotlinIntrinsics.checkNotNull(removed);
        // Detaching clears heap and sets index to -1, so a second remove of the same node does
        // nothing.
        removed.setHeap(null);
        removed.index = -1;
        copy[size()] = null;
        return removed;
    }

    public final void siftUp(int i) {
        int j;
        for (int k = i; k > 0; k = j) {
            HeapNode[] copy = this.items;
            KotlinIntrinsics.checkNotNull(copy);
            // The parent of slot k is (k - 1) / 2, so slot 5 compares with slot 2; equal keys stop
            // the climb.
            j = (k - 1) / 2;
            HeapNode jItem = copy[j];
            KotlinIntrinsics.checkNotNull(jItem);
            HeapNode kItem = copy[k];
            KotlinIntrinsics.checkNotNull(kItem);
            if (jItem.compareTo(kItem) <= 0) {
                return;
            }
            swap(k, j);
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] copy = this.items;
        KotlinIntrinsics.checkNotNull(copy);
        HeapNode jNode = copy[j];
        KotlinIntrinsics.checkNotNull(jNode);
        HeapNode iNode = copy[i];
        KotlinIntrinsics.checkNotNull(iNode);
        copy[i] = jNode;
        copy[j] = iNode;
        jNode.index = i;
        iNode.index = j;
    }
}
