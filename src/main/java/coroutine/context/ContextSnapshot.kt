package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The serialized form of a [CombinedContext]: its elements in order; reading it back folds them
 * into one context again.
 */
class ContextSnapshot(val elements: Array<CoroutineContext>) : Serializable {
    private fun readResolve(): Any = elements.fold(EmptyCoroutineContext as CoroutineContext, CoroutineContext::plus)

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
