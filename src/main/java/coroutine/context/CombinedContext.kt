/*
 * Holds a coroutine context as a chain of nodes, each with one element and the older rest on its
 * left. Lookup and removal walk from the newest element leftward, while fold visits elements
 * oldest first. Equality, hashing, text and serialization are all built on those walks.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {

    /**
     * Folds the left side first, so for a chain built as a then b, operation sees a and then b.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    /**
     * Checks the newest element first, so an element here hides an older one with the same key;
     * the loop ends by asking the non-combined tail.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // On a match only this node's element is dropped, and the left side is returned unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity, and an emptied left side
            // collapses the node to its single element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 for this node's element plus its tail, and each nested node adds one; for
        // example, c over (b over a) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Serialization writes a flat ContextSnapshot of the elements, oldest first, and the check
     * confirms that fold produced exactly size() of them.
     */
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return ContextSnapshot(elements as Array<CoroutineContext>)
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes plus every element of this context being found in the other make the two
        // equal, however they are nested.
        return this === other || other is CombinedContext &&
                other.size() == size() && other.containsAll(this)
    }

    // True when every element of the given context is found in this one.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (this[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                val last = next as CoroutineContext.Element
                return this[last.key] == last
            }
        }
    }

    override fun hashCode(): Int {
        // A sum over all elements, so equal contexts built in a different order give the same
        // hash.
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        // Prints the elements oldest first, for example [a, b].
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}
