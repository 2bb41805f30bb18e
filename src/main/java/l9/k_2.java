/*
 * Merges u_2 and j_2 into one type without adding members.
 */
package l9;

public interface k_2 extends u_2, j_2 {
}
