/*
 * Describes one startup job for TaskDispatcher. Subclasses supply the work and may override its
 * prerequisites, its wait flag and its executor, which defaults to the shared CPU pool.
 */
package com.example.task

import com.example.utils.DispatcherExecutor
import java.util.concurrent.ExecutorService

/**
 * 启动任务：在 runOn() 的线程池上执行，dependsOn() 中的任务完成后才开始
 */
abstract class Task {

    abstract fun run()

    /**
     * null by default, meaning no prerequisite task classes are named.
     */
    open fun dependsOn(): List<Class<out Task>>? = null

    /** TaskDispatcher.await() 是否等待此任务 */
    open fun needWait(): Boolean = false

    open fun runOn(): ExecutorService = DispatcherExecutor.getCPUExecutor()
}
