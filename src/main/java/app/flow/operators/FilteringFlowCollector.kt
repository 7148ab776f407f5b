package app.flow.operators

import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Skips values until [predicate] first returns false, then passes every value on;
 * [sharedFlag] remembers that the predicate has failed.
 */
class FilteringFlowCollector<T>(
    private val sharedFlag: BooleanRef,
    private val upstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {

    /**
     * With predicate x < 3 and values 1, 2, 3, 1, this emits 3 and then 1. Once the flag is set,
     * the predicate is never called again.
     */
    override suspend fun emit(value: T) {
        if (sharedFlag.value) {
            upstream.emit(value)
            return
        }
        val canCollect = predicate(value)
        if (!canCollect) {
            sharedFlag.value = true
            // The first value that fails the predicate is emitted, not dropped.
            upstream.emit(value)
        }
    }
}
