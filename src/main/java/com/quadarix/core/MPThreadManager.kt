/*
 * Sends SDK work to a fixed set of named threads: three dedicated single-thread MPThread instances
 * (SDK main, location service, render), one MPThread wrapping the Android main looper, and a
 * shared pool for unordered background work. The isOn* checks and runOn* calls delegate to the
 * matching MPThread. Once a mock thread is set, it stands in for the UI thread in the main-thread
 * check and in coroutine UI dispatch.
 */
package com.quadarix.core

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@InternalQuadaRixApi
public object MPThreadManager {

    private val cpuCount = Runtime.getRuntime().availableProcessors()
    /**
     * Core pool size is half the processors on devices with more than seven, otherwise three; for
     * example 8 processors give 4 core threads and 6 give 3.
     */
    private val threadCount = if (cpuCount > 7) cpuCount / 2 else 3

    /**
     * Set only through setMockThread; while null, the main looper alone decides.
     */
    private var mockThread: MPThread? = null

    /**
     * With a SynchronousQueue no task waits in a queue: each goes to an idle thread or a new one,
     * up to Integer.MAX_VALUE threads, and threads above the core count end after 20 idle seconds.
     */
    private val executor = ThreadPoolExecutor(
        threadCount,
        Integer.MAX_VALUE,
        20, TimeUnit.SECONDS,
        SynchronousQueue(),
        ThreadFactory { r ->
            Thread(r)
        },
    )

    private val sdkMainThread: MPThread = MPThread.createSingleThread("MISDKMainThread")

    private val locationServiceThread: MPThread = MPThread.createSingleThread("MISDKLocationServiceThread")

    private val renderThread: MPThread = MPThread.createSingleThread("MISDKRenderThread")

    private val uiThread: MPThread = MPThread.fromLooper(Looper.getMainLooper())

    private val executorDispatcher = executor.asCoroutineDispatcher()

    @JvmStatic
    public fun getNewThread(runnable: Runnable): Thread = Thread(runnable)

    @JvmStatic
    public fun isOnLocationServiceThread(): Boolean = locationServiceThread.isOnThisThread()

    @JvmStatic
    public fun isOnMainThread(): Boolean {
        // The main looper check comes first; the mock thread is consulted only when it fails.
        var isOnMainThread = uiThread.isOnThisThread()

        // when called from tests there is no UI thread access,
        // so the mock thread is used for checking the calling thread.
        if (!isOnMainThread) {
            mockThread?.let { thread ->
                if (thread.isOnThisThread()) {
                    isOnMainThread = true
                }
            }
        }
        return isOnMainThread
    }

    @JvmStatic
    public fun isOnSdkMainThread(): Boolean = sdkMainThread.isOnThisThread()

    @JvmStatic
    public fun isOnRenderThread(): Boolean = renderThread.isOnThisThread()

    @JvmStatic
    @InternalQuadaRixApi
    public fun runOnLocationServiceThread(runnable: Runnable): Unit = locationServiceThread.runOn(runnable)

    @InternalQuadaRixApi
    public fun runOnLocationServiceThread(block: suspend CoroutineScope.() -> Unit): Job {
        return locationServiceThread.execute(block)
    }

    @JvmStatic
    @InternalQuadaRixApi
    public fun runOnRenderThread(block: suspend CoroutineScope.() -> Unit): Job {
        return renderThread.execute(block)
    }

    @JvmStatic
    @InternalQuadaRixApi
    public fun runOnSdkMainThread(runnable: Runnable): Unit = sdkMainThread.runOn(runnable)

    @InternalQuadaRixApi
    public fun runOnSdkMainThread(block: suspend CoroutineScope.() -> Unit): Job {
        return sdkMainThread.execute(block)
    }

    @JvmStatic
    @InternalQuadaRixApi
    public fun runOnUiThread(runnable: Runnable): Unit = uiThread.runOn(runnable)

    @InternalQuadaRixApi
    public fun runOnUiThread(block: suspend CoroutineScope.() -> Unit) {
        // Unlike the Runnable overload, this sends coroutine work to the mock thread whenever one
        // is set, bypassing the main looper.
        mockThread?.let {
            it.execute(block)
            return
        }
        uiThread.execute(block)
    }

    @InternalQuadaRixApi
    public fun getRenderDispatcher(): CoroutineDispatcher {
        return renderThread.dispatcher
    }

    @InternalQuadaRixApi
    public fun setMockThread(thread: MPThread) {
        mockThread = thread
    }

    @JvmStatic
    @InternalQuadaRixApi
    public fun post(runnable: Runnable) {
        // After shutdown, execute would throw RejectedExecutionException under the default policy,
        // so the runnable is dropped instead.
        if (executor.isShutdown) return

        executor.execute(runnable)
    }

    public fun post(block: suspend CoroutineScope.() -> Unit): Job {
        // A new scope on each call, tied to no shared Job, so the returned Job is the only handle
        // for cancelling this work.
        val scope = CoroutineScope(executorDispatcher)
        return scope.launch {
            block()
        }
    }
}
