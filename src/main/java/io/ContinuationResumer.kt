package io

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Completion listener of a Play services task awaited by a coroutine: resumes it with the task's
 * result, its exception, or cancels it when the task was cancelled (kotlinx's Task.await).
 */
class ContinuationResumer(private val continuation: CancellableContinuation<Any?>) : OnCompleteListener {
    override fun onComplete(task: Task) {
        val exception = task.exception
        when {
            exception != null -> continuation.resumeWithException(exception)
            task.isCanceled -> continuation.cancel()
            else -> continuation.resume(task.result)
        }
    }
}
