/*
 * Key for pooled arrays, matched by length and array class; keys are borrowed from a
 * KeyPoolFactory, and offer hands the same object back for reuse.
 */
package app.bitmappool;

public final class ArrayKey implements PoolKey {
    public Class arrayClass;
    public final KeyPoolFactory pool;
    public int size;

    @Override
    public final void offer() {
        this.pool.recycle(this);
    }

    public ArrayKey(KeyPoolFactory keyPoolFactory) {
        this.pool = keyPoolFactory;
    }

    /**
     * Keys are equal only when the lengths match and both hold the very same class object,
     * compared by reference.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayKey) {
            ArrayKey other = (ArrayKey) obj;
            if (this.size == other.size && this.arrayClass == other.arrayClass) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For size 8 the base is 248; the class hash is added, or 0 when the class is unset.
        int result = this.size * 31;
        Class cls = this.arrayClass;
        return result + (cls != null ? cls.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Key{size=");
        sb.append(this.size);
        sb.append("array=");
        sb.append(this.arrayClass);
        sb.append("}");
        return sb.toString();
    }
}
