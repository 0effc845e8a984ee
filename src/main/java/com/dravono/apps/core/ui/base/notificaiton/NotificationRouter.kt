package com.dravono.apps.core.ui.base.notificaiton

import android.app.Activity
import app.notification.Notification2 as AppNotification
import app.notification.IncomingVideoNotification
import app.notification.PushNotification
import com.dravono.apps.core.ui.base.NotificationNavigator

class NotificationRouter(
    private val notificationNavigator: NotificationNavigator,
    private val pushNotificationTrackerUserCase: PushNotificationTrackerUserCase
) {

    private fun trackNotificationClick(notification: AppNotification) {
        when (notification) {
            is PushNotification -> {
                // Push notifications without a tracking ID are not tracked.
                val trackingId = notification.trackingId ?: return
                pushNotificationTrackerUserCase.trackNotificationClickSafely(trackingId)
            }

            is IncomingVideoNotification -> {
                // Nothing to track.
            }
        }
    }

    fun route(activity: Activity, notification: AppNotification) {
        trackNotificationClick(notification)
        // Tracking runs before the suppression check, so a suppressed notification is still
        // tracked as clicked.
        if (activity is NotificationSuppressor && activity.isSuppressed(notification)) return
        notificationNavigator.openNotification(activity, notification)
    }
}
