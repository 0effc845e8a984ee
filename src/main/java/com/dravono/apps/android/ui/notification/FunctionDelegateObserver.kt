/*
 * Adapts a one-argument function into a LiveData Observer by forwarding each onChanged value to
 * it. getFunctionDelegate exposes that function. equals and hashCode delegate to it, so two
 * adapters around the same function compare equal and hash alike. A non-Observer or
 * non-FunctionAdapter argument makes equals return false.
 */
package com.dravono.apps.android.ui.notification

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * A feature that allows using a lambda as a [androidx.lifecycle.Observer].
 */
private class FunctionDelegateObserver(
    private val functionNInvokeStub: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return functionNInvokeStub
    }

    override fun onChanged(t: Any?) {
        functionNInvokeStub.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        val otherObserverAdapter =
            other as? Observer<*> as? FunctionAdapter ?: return false
        return getFunctionDelegate() == otherObserverAdapter.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
