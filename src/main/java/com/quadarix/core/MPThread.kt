package com.quadarix.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

/**
 * Wraps thread creation and provides convenient methods to check and run code on selected threads.
 */
public class MPThread @InternalQuadaRixApi public constructor(
    public val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val threadCheck: () -> Boolean = { false },
    private val idProvider: () -> Long = { -1 },
) : CoroutineScope {

    // A supervisor job keeps one failing block from cancelling this scope or the other blocks
    // running in it.
    private val job = SupervisorJob()

    // Every launch from this scope runs on the dispatcher and is a child of the job, so kill()
    // cancels all of them at once.
    override val coroutineContext: CoroutineContext = dispatcher + job

    @InternalQuadaRixApi
    public constructor() : this(Dispatchers.IO, { false }, { -1 })

    @InternalQuadaRixApi
    public val id: Long
        get() = idProvider()

    /**
     * Checks if the calling thread is equal to the managed thread.
     */
    @InternalQuadaRixApi
    public fun isOnThisThread(): Boolean = threadCheck()

    /**
     * Runs the provided block of work asynchronously on the thread managed by this object, using a coroutine.
     * @param block The work to be executed.
     */
    @InternalQuadaRixApi
    public fun execute(block: suspend CoroutineScope.() -> Unit): Job {
        return this@MPThread.launch {
            block()
        }
    }

    @InternalQuadaRixApi
    public fun kill() {
        // Cancel first so running coroutines see cancellation before the executor is closed. Once
        // cancelled, later execute() calls return jobs that are already cancelled.
        job.cancel()
        // Shared dispatchers must not be closed, only dedicated executors
        if (dispatcher is ExecutorCoroutineDispatcher
            && dispatcher != Dispatchers.Unconfined
            && dispatcher != Dispatchers.IO) {
            // Closing an executor-backed dispatcher shuts its executor down, so this instance
            // cannot be reused afterwards.
            dispatcher.close()
        }
    }

    /**
     * Utility method for running work on the thread managed by this object with no return value.
     * @param runnable The payload.
     */
    public fun runOn(runnable: Runnable) {
        // Already on the managed thread: run inline and synchronously, which avoids queuing behind
        // work that may be waiting on this call.
        if (isOnThisThread()) {
            runnable.run()
            return
        }

        this@MPThread.launch {
            runnable.run()
        }
    }

    public companion object {
        /**
         * Creates a new MPThread backed by a single-thread executor whose thread has the specified name.
         * @param name String name for the created thread.
         * @return An instance of MPThread running its work on the created thread.
         */
        @JvmStatic
        @InternalQuadaRixApi
        public fun createSingleThread(name: String): MPThread {
            // Stays -1 until the executor creates its thread on the first task, so
            // isOnThisThread() returns false before then.
            var threadId = -1L

            val executor = Executors.newSingleThreadExecutor { runnable ->
                val thread = Thread(runnable, name)
                threadId = if (Build.VERSION.SDK_INT >= 36) thread.id else thread.id
                thread
            }
            val dispatcher = executor.asCoroutineDispatcher()

            return MPThread(dispatcher, { Thread.currentThread().id == threadId }, { threadId })
        }

        /**
         * Creates a new instance of MPThread wrapping the specified looper. Does not create or start any threads.
         * Running work on the thread is achieved by using a Handler.
         * @param looper The looper to be wrapped.
         * @return An instance of MPThread reflecting the wrapped looper.
         */
        @JvmStatic
        public fun fromLooper(looper: Looper): MPThread {
            val dispatcher = Handler(looper).asCoroutineDispatcher()
            val idProvider = { looper.thread.id }
            // Comparing loopers ties the check to the looper rather than to a stored thread id.
            val threadCheck = { Looper.myLooper() == looper }
            return MPThread(dispatcher, threadCheck, idProvider)
        }
    }
}
