/*
 * A one-argument function bound to a NotificationsFragment. invoke casts the stored receiver and
 * passes each NotificationsEvents value to its handleEvents method, so the result can serve as an
 * event callback.
 */
package com.dravono.apps.android.ui.notification

import kotlin.jvm.internal.FunctionReference

@Suppress("ClassName")
private class HandleEventsFunction(receiver: Any?) :
    FunctionReference(
        1,
        receiver,
        NotificationsFragment::class.java,
        "handleEvents",
        "handleEvents(Lcom/dravono/apps/android/ui/notification/NotificationsEvents;)V",
        0
    ),
    Function1<NotificationsEvents, Unit> {
    override fun invoke(p1: NotificationsEvents) {
        (receiver as NotificationsFragment).handleEvents(p1)
    }
}
