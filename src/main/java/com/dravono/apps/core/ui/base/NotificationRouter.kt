/*
 * Turns a notification into an intent and starts it from the given activity. A push notification
 * opens its deep link, or the internal notifications URL when it has none. An incoming video
 * notification opens the video call screen with the caller's id and display name.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import app.config2.Config as AppConfig
import app.notification.IncomingVideoNotification
import app.notification.Notification2
import app.notification.PushNotification
import com.dravono.apps.core.ui.Navigator

class NotificationRouter(
    private val coreUINavigator: Navigator,
    config: AppConfig
) {
    /**
     * Built once from the config's internal deeplink scheme and used only as the fallback for push
     * notifications without a deep link.
     */
    private val notificationsUrl = "${config.internalDeeplinkScheme}://notifications/message"

    fun openNotification(activity: Activity, notification: Notification2) {
        val intent = when (notification) {
            is PushNotification -> coreUINavigator.createUniversalLinkIntent(
                activity,
                notification.deepLink ?: notificationsUrl
            )
            is IncomingVideoNotification -> coreUINavigator.createVideoCallIntent(
                activity,
                notification.callerId,
                null,
                notification.callerDisplayName,
                true
            )
        }
        activity.startActivity(intent)
    }
}
