/*
 * Represents a coroutine context as a chain that leans left, where each node adds one element to a
 * left context. Lookup, removal and equality walk the chain in a loop, and fold recurses into it.
 * For a given key, an outer element hides any element with that key further left.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Combines a [left] context with one more [element].
 */
public class CombinedContext(
  private val element: CoroutineContext.Element,
  private val left: CoroutineContext
) : CoroutineContext, Serializable {

  /**
   * Checks from the outermost node inward without recursion, so the first match for the key wins,
   * and a plain left context ends the search.
   */
  public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let { return it }
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return next[key]
      }
    }
  }

  /**
   * Folds the left side before this element, so operation sees the innermost element first; for
   * element b over left a, toString gives [a, b].
   */
  public override fun <R> fold(
    initial: R,
    operation: (R, CoroutineContext.Element) -> R
  ): R =
      operation(left.fold(initial, operation), element)

  public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (element[key] != null) {
      return left
    }
    val newLeft = left.minusKey(key)
    return when {
      newLeft === left -> this
      // When removing the key leaves nothing on the left, this returns the lone element instead of
      // a wrapper around an empty context.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  /**
   * A sum does not depend on order, which matches equals comparing membership rather than
   * position.
   */
  public override fun hashCode(): Int = left.hashCode() + element.hashCode()

  public override fun equals(other: Any?): Boolean =
      this === other ||
          other is CombinedContext && other.size() == size() && other.containsAll(this)

  // Number of elements in this chain.
  private fun size(): Int {
    var cur = this
    // Starts at 2 because the outermost node holds one element, and a left that is not a chain
    // counts as one more.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next is CombinedContext) {
        cur = next
      } else {
        return contains(next as CoroutineContext.Element)
      }
    }
  }

  public override fun toString(): String =
      "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
      } + "]"
}
