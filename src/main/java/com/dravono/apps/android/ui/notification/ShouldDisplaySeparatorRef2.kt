/*
 * Binds a NotificationsAdapter as receiver. invoke casts it and forwards the position to
 * shouldDisplaySeparator, returning whether that row shows a separator.
 */
package com.dravono.apps.android.ui.notification

import kotlin.jvm.internal.FunctionReference

@Suppress("ClassName")
private class ShouldDisplaySeparatorRef2(receiver: Any?) : FunctionReference(1, receiver, NotificationsAdapter::class.java, "shouldDisplaySeparator", "shouldDisplaySeparator(I)Z", 0),
    Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return (receiver as NotificationsAdapter).shouldDisplaySeparator(p1)
    }
}
