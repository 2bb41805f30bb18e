/*
 * Throws IndexOutOfBoundsException when called; the message uses the index given at construction,
 * so index 5 ends with "at index 5."
 */
package app.collections;

/** The out-of-range branch of elementAt: throws for the index it was made with. */
public final class ElementAtLambda {
    public final int index;

    public ElementAtLambda(int index) {
        this.index = index;
    }

    public final Object invoke(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
    }
}
