/*
 * Guards a size value: a negative value raises an IllegalArgumentException naming it, and any
 * other value is returned unchanged.
 */
package com.bumptech.glide;

/**
 * What is left of an R8-merged helper class (not Glide): the one member with no library equivalent.
 */
public final class c_2 {

    /** A size check before sizing a map: value must not be negative. */
    public static int g(int value, String name) {
        // Zero passes; for example g(-1, "expectedSize") throws with the message "expectedSize
        // cannot be negative but was: -1".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
