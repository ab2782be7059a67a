/*
 * Holds a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left. The code treats the last non-combined left as a single element. Lookups walk the chain
 * starting from the newest element, and fold visits elements from oldest to newest. Removal
 * rebuilds only the nodes in front of the removed key.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext as Context2
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext

/**
 * A context made of a [left] context and one [element].
 */
class CombinedContext(
    @JvmField val element: ContextElement,
    @JvmField val left: Context2
) : Context2, Serializable {
    override fun minusKey(key: ContextKey<*>): Context2 {
        // If this node holds the key, removing it leaves just left. Otherwise removal recurses: an
        // unchanged left returns this same instance, and a left reduced to empty leaves the bare
        // element.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Two combined contexts are equal when they hold the same number of elements
     * and every element of this context is found in [other].
     */
    override fun equals(other: Any?): Boolean {
        // Example: [A, B] equals [B, A] because the sizes match and each element of this is found
        // by key in other.
        return this === other || other is CombinedContext && other.size() == size() && other.contains(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private operator fun contains(element: ContextElement): Boolean = get(element.key) == element

    private fun contains(other: CombinedContext): Boolean {
        var cur = other
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as ContextElement)
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at two, one for this node's element and one for the non-combined left at
        // the end of the chain.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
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

    override fun toString(): String = "[" +
            fold("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } + "]"
}
