package io

import java.util.concurrent.Executor

/** Runs a task's completion listener right away on the completing thread (kotlinx's DirectExecutor). */
class TaskExecutor private constructor() : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }

    companion object {
        @JvmField
        val INSTANCE: TaskExecutor = TaskExecutor()
    }
}
