/*
 * Same two-step machine as the context variant, but the base class receives only the completion,
 * and the block's continuation parameter is non-null.
 */
package app.coroutines

import jc.ViewExtensions
import kotlin.coroutines.Continuation

class UnconfinedSuspendLambda(
    val receiver: Any?,
    completion: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) : mn.g_2(completion) {
    /**
     * Never reset, so an instance handles one run: once label reaches 2, every call to p throws.
     */
    var label: Int = 0

    // Runs the block on the first resume; the second resume just passes its result through.
    public override fun p(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ViewExtensions.throwOnFailure(result)
                return block.invoke(receiver, this)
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
