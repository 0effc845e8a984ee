/*
 * Carries a v_2 context through coroutines. Each time the coroutine runs on a thread,
 * updateThreadContext swaps this element's z_2 state into the record from h_2.c() and returns the
 * previous values, and restoreThreadContext writes them back when the coroutine leaves. Child
 * coroutines get a new element over the same v_2.
 */
package com.google.android.gms.internal.oss_licenses

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

class c0_2(
    private val context: v_2,
    applyUncaughtExceptionHandler: Boolean,
    traceOverridePeerWriteTime: Boolean
) : CopyableThreadContextElement<y_2> {
    private val state = z_2(context, applyUncaughtExceptionHandler)

    override fun updateThreadContext(context: CoroutineContext): y_2 {
        val tls = h_2.c()
        val savedContext = tls.d
        val savedSpan = tls.b
        val savedChild = tls.c
        val state = this.state

        // Only set the child when none is set yet.
        if (savedChild == null) {
            // An existing child is kept. With neither a child nor a span set, the child becomes
            // this state's a.
            tls.c = savedSpan ?: state.a
        }
        tls.d = state
        h_2.f(tls, state.a, 1)
        // The prior span, context and child are stored as a, b and c, the names
        // restoreThreadContext reads them by.
        return y_2(savedSpan, savedContext, savedChild)
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: y_2) {
        val tls = h_2.c()
        h_2.f(tls, oldState.a, 3)
        tls.d = oldState.b
        tls.c = oldState.c
    }

    override val key: CoroutineContext.Key<*>
        get() = c

    override fun mergeForChild(overwritingElement: CoroutineContext.Element): CoroutineContext {
        overwritingElement[c]
        // The child gets a new element for this element's context.
        return c0_2(context, h_2.d(), false)
    }

    override fun copyForChild(): CopyableThreadContextElement<y_2> =
        c0_2(context, h_2.d(), false)

    companion object {
        @JvmField
        val c = a0_2()
    }
}
