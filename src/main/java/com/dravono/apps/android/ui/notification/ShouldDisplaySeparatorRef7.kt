/*
 * Holds a NotificationsAdapter receiver. invoke casts it and returns whether that adapter's
 * shouldDisplaySeparator allows a separator at the position.
 */
package com.dravono.apps.android.ui.notification

import kotlin.jvm.internal.FunctionReference

@Suppress("ClassName")
private class ShouldDisplaySeparatorRef7(receiver: Any?) : FunctionReference(1, receiver, NotificationsAdapter::class.java, "shouldDisplaySeparator", "shouldDisplaySeparator(I)Z", 0),
    Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return (receiver as NotificationsAdapter).shouldDisplaySeparator(p1)
    }
}
