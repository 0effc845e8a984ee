/*
 * Small thread helpers: waiting on a latch, a cached processor count capped at four, and a text
 * label saying whether the caller is on the main looper thread.
 */
package com.quadarix.core;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;

abstract class ThreadUtils
{
    /**
     * An interrupt ends the wait early and is swallowed, so the caller cannot tell whether the
     * latch reached zero.
     */
    static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await();

        } catch (InterruptedException ignored) {}
    }

    private static int cpuCount;

    /**
     * 0 means not yet computed. availableProcessors is at least 1, so after the first call the
     * cached value is reused. With 8 processors the result is 4; with 2 it is 2.
     */
    static int getCpuCount() {
        if (cpuCount == 0 ) {
            cpuCount = computeCpuCount();
        }
        return cpuCount;
    }

    static String describeCurrentThread() {
        Thread current = Thread.currentThread();
        // A thread without a looper gets null from myLooper, so it reports false.
        return "Thread Name: " + current.getName() + ", isMain: " + (Looper.myLooper() == Looper.getMainLooper());
    }

    private static int computeCpuCount() {
        return Math.min(4, Runtime.getRuntime().availableProcessors());
    }
}
