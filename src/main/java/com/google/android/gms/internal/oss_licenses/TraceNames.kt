package com.google.android.gms.internal.oss_licenses

import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

// The licences library's trace context, written from its callers ([c0_2], [u2_2], [s3_2], [d0_2]).

/** A trace: what a coroutine's threads run under. */
class v_2

/** A coroutine's trace state: its trace [a] and whether it applies the uncaught exception handler ([b]). */
class z_2(@JvmField val a: v_2, @JvmField val b: Boolean)

/** A thread's trace values as they were before a coroutine ran on it: trace [a], state [b], child [c]. */
class y_2(@JvmField val a: v_2?, @JvmField val b: z_2?, @JvmField val c: v_2?)

/** A thread's trace values: its trace [b], the trace its children get [c], the coroutine's state [d]. */
class h_2 {
    @JvmField var b: v_2? = null
    @JvmField var c: v_2? = null
    @JvmField var d: z_2? = null

    companion object {
        private val current = ThreadLocal.withInitial { h_2() }

        /** This thread's values. */
        @JvmStatic
        fun c(): h_2 = current.get()!!

        /** Sets [tls]'s trace to [trace] ([how]: 1 a coroutine enters the thread, 3 it leaves). */
        @JvmStatic
        fun f(tls: h_2, trace: v_2?, how: Int) {
            tls.b = trace
        }

        /** Whether this thread's coroutine applies the uncaught exception handler. */
        @JvmStatic
        fun d(): Boolean = c().d?.b == true
    }
}

/** The library's loggers: `a` is the logger of a class name. */
object g1_2 {
    fun a(name: String): Logger = Logger.getLogger(name)
}

/** A thread pool's priority: its threads' Android priority [a]. */
enum class y3_2(val a: Int) {
    INTERACTIVE(Process.THREAD_PRIORITY_URGENT_DISPLAY),
    HIGH_SPEED(Process.THREAD_PRIORITY_DISPLAY),
}

/** The library's thread pools: `a()` the factory, `a(maxThreads, priority)` a pool at that priority. */
object x3_2 {
    fun a(): x3_2 = this

    fun a(maxThreads: Int, priority: y3_2): ExecutorService =
        ThreadPoolExecutor(0, maxThreads, 60, TimeUnit.SECONDS, SynchronousQueue()) { task ->
            Thread {
                Process.setThreadPriority(priority.a)
                task.run()
            }
        }
}
