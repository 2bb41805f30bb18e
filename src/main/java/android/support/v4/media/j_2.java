/*
 * A mutable box: the field starts null until some caller assigns it.
 */
package android.support.v4.media;

/**
 * Holds one value.
 */
public final class j_2 {
    public Object e;
}
