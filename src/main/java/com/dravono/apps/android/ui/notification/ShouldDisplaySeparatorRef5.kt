/*
 * A function object holding a NotificationsAdapter. invoke casts it and delegates the position to
 * shouldDisplaySeparator, returning the separator decision.
 */
package com.dravono.apps.android.ui.notification

import kotlin.jvm.internal.FunctionReference

@Suppress("ClassName")
private class ShouldDisplaySeparatorRef5(receiver: Any?) :
    FunctionReference(1, receiver, NotificationsAdapter::class.java, "shouldDisplaySeparator", "shouldDisplaySeparator(I)Z", 0),
    Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return (receiver as NotificationsAdapter).shouldDisplaySeparator(p1)
    }
}
