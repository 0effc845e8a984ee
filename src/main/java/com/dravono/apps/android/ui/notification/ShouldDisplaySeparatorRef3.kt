/*
 * A one-argument function over a NotificationsAdapter receiver. Each invoke casts the receiver and
 * returns shouldDisplaySeparator for the position passed in.
 */
package com.dravono.apps.android.ui.notification

import kotlin.jvm.internal.FunctionReference

@Suppress("ClassName")
private class ShouldDisplaySeparatorRef3(receiver: Any?) : FunctionReference(1, receiver, NotificationsAdapter::class.java, "shouldDisplaySeparator", "shouldDisplaySeparator(I)Z", 0),
    Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return (receiver as NotificationsAdapter).shouldDisplaySeparator(p1)
    }
}
