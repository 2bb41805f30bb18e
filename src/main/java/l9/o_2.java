/*
 * Subtype of g_2 that adds no members.
 */
package l9;

public interface o_2 extends g_2 {
}
