/*
 * Source contract: collect feeds values into an h_2 and can suspend through the continuation.
 */
package l9;

public interface g_2 {

    Object collect(final h_2 collector, final kotlin.coroutines.Continuation continuation);

}
