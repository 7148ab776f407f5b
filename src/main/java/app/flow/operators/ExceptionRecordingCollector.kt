package app.flow.operators

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Records an exception thrown by [upstream] in [errorState] before rethrowing it.
 */
class ExceptionRecordingCollector<T>(
    private val upstream: FlowCollector<T>,
    private val errorState: ObjectRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            errorState.error = e
            throw e
        }
    }
}
