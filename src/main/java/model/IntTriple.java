/*
 * Immutable holder of three int values that implements Triple.
 */
package model;

public final class IntTriple implements Triple {

    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
