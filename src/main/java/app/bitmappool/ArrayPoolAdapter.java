/*
 * Reports the length and the pool name for arrays of one of two kinds, chosen by a type code fixed
 * at construction.
 */
package app.bitmappool;

public final class ArrayPoolAdapter implements ArrayAdapter {
    public final int type;

    public ArrayPoolAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getLength(Object obj) {
        // Type 0 casts to byte[] and every other code to int[], so an array of the other kind
        // fails the cast.
        switch (this.type) {
            case 0:
                return ((byte[]) obj).length;
            default:
                return ((int[]) obj).length;
        }
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
