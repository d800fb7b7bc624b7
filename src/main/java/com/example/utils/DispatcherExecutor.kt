/*
 * Holds two lazily created thread pools that share one thread factory: a fixed-size pool for CPU
 * work and a cached pool that grows for IO work.
 */
package com.example.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object DispatcherExecutor {

    /**
     * Shared by both pools, so thread names run TaskDispatcher-1, -2 and so on across both, in
     * creation order.
     */
    private val count = AtomicInteger()

    /**
     * Daemon threads do not keep the JVM running at exit.
     */
    private val factory = ThreadFactory { r ->
        Thread(r, "TaskDispatcher-${count.incrementAndGet()}").apply { isDaemon = true }
    }

    private val cpuExecutor: ExecutorService by lazy {
        // Pool size is the processor count clamped to the range 2 to 4: 8 cores give 4, and 1 core
        // gives 2.
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4), factory)
    }

    private val ioExecutor: ExecutorService by lazy { Executors.newCachedThreadPool(factory) }

    @JvmStatic
    fun getCPUExecutor(): ExecutorService = cpuExecutor

    @JvmStatic
    fun getIOExecutor(): ExecutorService = ioExecutor
}
