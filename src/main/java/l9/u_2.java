/*
 * An o_2 that also exposes a current value through getValue.
 */
package l9;

public interface u_2 extends o_2 {

    Object getValue();

}
