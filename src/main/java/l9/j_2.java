/*
 * Adds to o_2 and h_2 a boolean method a that takes one value.
 */
package l9;

public interface j_2 extends o_2, h_2 {

    boolean a(final Object value);

}
