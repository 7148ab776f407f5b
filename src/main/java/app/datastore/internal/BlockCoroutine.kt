// SafeCollector is internal to kotlinx-coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext
import operators.FilteredFlow

/**
 * Wraps one of two sources as a Flow of Any?: mode 0 holds a FilteredFlow and mode 1 a
 * ReadStateBlock, and the private constructor keeps each mode paired with its source type, so the
 * casts in collect hold.
 */
class BlockCoroutine private constructor(
    val mode: Int,
    val source: Any
) : Flow<Any?> {

    constructor(upstream: FilteredFlow) : this(0, upstream)

    constructor(block: ReadStateBlock) : this(1, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Upstream values reach the downstream collector through a StateCollector created with
            // its own mode 0.
            0 -> (source as Flow<Any?>).collect(StateCollector(0, collector))
            else -> {
                // Runs the block on a context-checked collector and always releases it afterwards
                val newScope = SafeCollector(collector, coroutineContext)
                try {
                    (source as ReadStateBlock).invoke(newScope)
                } finally {
                    newScope.releaseIntercepted()
                }
            }
        }
    }
}
