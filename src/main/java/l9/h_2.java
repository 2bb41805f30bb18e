/*
 * Receiver contract: emit accepts one value and can suspend through the continuation.
 */
package l9;

public interface h_2 {

    Object emit(final Object value, final kotlin.coroutines.Continuation continuation);

}
