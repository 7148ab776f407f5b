/*
 * Adapts a block and its receiver into a step machine driven by p: label moves 0, 1, 2, so the
 * first call runs the block, the second returns the value passed in, and any further call throws.
 */
package app.coroutines

import jc.ViewExtensions
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ContextSuspendLambda(
    completion: Continuation<Any?>,
    context: CoroutineContext?,
    val block: Function2<Any?, Continuation<Any?>?, Any?>,
    val receiver: Any?
) : mn.c_2(completion, context) {
    var label: Int = 0

    // Runs the block on the first resume; the second resume just passes its result through.
    public override fun p(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ViewExtensions.throwOnFailure(result)
                // The block gets this object as its continuation, so any later resume comes back
                // through p.
                return block.invoke(this.receiver, this)
            }
            1 -> {
                label = 2
                ViewExtensions.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
