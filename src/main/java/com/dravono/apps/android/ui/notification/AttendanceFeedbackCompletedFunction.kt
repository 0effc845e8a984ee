/*
 * A zero-argument function bound to a NotificationsViewModel. invoke casts the stored receiver and
 * calls its onAllAttendanceFeedbackCompleted.
 */
package com.dravono.apps.android.ui.notification

import kotlin.jvm.internal.FunctionReference

@Suppress("ClassName")
private class AttendanceFeedbackCompletedFunction(receiver: Any?) :
    FunctionReference(0, receiver, NotificationsViewModel::class.java, "onAllAttendanceFeedbackCompleted", "onAllAttendanceFeedbackCompleted()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as NotificationsViewModel).onAllAttendanceFeedbackCompleted()
    }
}
