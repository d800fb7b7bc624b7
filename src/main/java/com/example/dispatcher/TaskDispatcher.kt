/*
 * Starts tasks in dependency order: start() counts for each task how many of its dependsOn()
 * classes were added, and submits the tasks whose count is zero to their runOn() executor.
 * finished() lowers each dependent's count and submits it at zero. await() blocks for the
 * needWait() tasks, then rethrows the first failure.
 */
package com.example.dispatcher

import android.app.Application
import com.example.task.Task
import java.util.concurrent.CountDownLatch

/**
 * 启动器：每个任务在其依赖的任务完成后提交到自己的线程池，await() 等待 needWait() 的任务
 */
class TaskDispatcher private constructor() {

    companion object {
        lateinit var application: Application
            private set

        @JvmStatic
        fun init(context: Application) {
            application = context
        }

        @JvmStatic
        fun createInstance() = TaskDispatcher()
    }

    private val tasks = ArrayList<Task>()
    private val pending = HashMap<Task, Int>()
    private var waitLatch = CountDownLatch(0)

    @Volatile
    private var failure: Throwable? = null

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    @Synchronized
    fun start() {
        waitLatch = CountDownLatch(tasks.count { it.needWait() })
        val classes = tasks.map { it.javaClass }
        // Classes that were never added are not counted: a task depending on A and B with only A
        // added waits for A alone.
        tasks.forEach { task -> pending[task] = task.dependsOn().orEmpty().count { it in classes } }
        tasks.filter { pending[it] == 0 }.forEach(::execute)
    }

    private fun execute(task: Task) {
        task.runOn().execute {
            try {
                task.run()
            } catch (e: Throwable) {
                // A failed task still reaches finished, so its dependents run and the latch still
                // counts down.
                failure = failure ?: e
            } finally {
                finished(task)
            }
        }
    }

    @Synchronized
    private fun finished(task: Task) {
        if (task.needWait()) waitLatch.countDown()
        tasks.filter { it.dependsOn().orEmpty().contains(task.javaClass) }.forEach {
            pending[it] = pending[it]!! - 1
            if (pending[it] == 0) execute(it)
        }
    }

    /** 等待 needWait() 的任务完成；任务抛出的异常在此重新抛出 */
    fun await() {
        waitLatch.await()
        failure?.let { throw it }
    }
}
