/*
 * Receives push messages, maps their data payload into a PushNotification and hands it to the
 * dispatcher, which decides how the notification is shown. Each field except the body comes from
 * one fixed key, and missing values fall back to generated or resource values.
 */
package com.dravono.apps.android.notification

import com.google.firebase.messaging.RemoteMessage
import com.dravono.apps.core.common.getFirst
import com.dravono.apps.core.ui.base.ResourceIds
import app.notification.PushNotification
import timber.log.Timber
import java.util.UUID

class FirebaseService : InjectableMessagingService() {

    lateinit var notificationManager: NotificationDispatcher

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("Received firebase push message: $message")

        // Without an "id" key a random UUID is used, so such pushes never replace an earlier
        // system notification, because the tray slot follows the id's hash. The title tries
        // "title", then "mp_title", then a resource string.
        val notification = PushNotification(
            id = message.data["id"] ?: UUID.randomUUID().toString(),
            title = message.data["title"] ?: message.data["mp_title"] ?: getString(ResourceIds.notificationTitleFallback),
            message = extractMessageBody(message.data),
            trackingId = message.data["trck"],
            icon = message.data["icon"],
            deepLink = message.data["dplk"]
        )

        // notificationManager must be set before the first message arrives, because reading an
        // unset lateinit property throws.
        notificationManager.dispatch(notification)
    }

    // Uses the first body key present in the payload, or a default text
    private fun extractMessageBody(data: Map<String, String>): String {
        return data.getFirst(
            listOf(
                "message",
                "mp_message",
                "body"
            )
        ) ?: getString(ResourceIds.notificationMessageFallback)
    }

    private companion object
}
