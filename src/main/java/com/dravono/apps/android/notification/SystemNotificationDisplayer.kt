/*
 * Posts push notifications to the system tray. show registers the channel, builds the notification
 * with its title, expandable text, optional sound and large icon, and posts it under an id derived
 * from the push id. Tapping the notification opens MainActivity with the deep link as the intent
 * data and the tracking id as an extra.
 */
package com.dravono.apps.android.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import app.di2.DrawableIds
import app.notification.PushNotification

class SystemNotificationDisplayer(
    private val context: Context,
    private val notificationManagerService: NotificationManager,
) {

    /**
     * Creating a channel that already exists with the same settings has no effect, so calling this
     * before every post only makes sure the channel exists.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManagerService.createNotificationChannel(channel)
    }

    private fun buildNotification(notification: PushNotification, icon: Bitmap?): Notification {
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
        return builder
            .setAutoCancel(true)
            .setColor(context.getColorCompat(ColorPalette.notificationColor))
            .setContentIntent(createPendingIntent(notification))
            .setSmallIcon(DrawableIds.notificationIcon)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setStyle(
                NotificationCompat.BigTextStyle(builder)
                    .bigText(notification.message)
            )
            .apply {
                // The sound is set only when the device reports a default notification sound URI.
                RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                )?.let {
                    setSound(it)
                }

                icon?.let {
                    setLargeIcon(it)
                }
            }.build()
    }

    private fun createContentIntent(notification: PushNotification): Intent {
        // A push without a deep link yields an intent whose data is null.
        return Intent(Intent.ACTION_VIEW, notification.deepLink?.let { Uri.parse(it) }).apply {
            // The explicit component set below sends the intent to MainActivity whatever the deep
            // link is. CLEAR_TOP closes any activities above an existing MainActivity in its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(EXTRA_TRACK, notification.trackingId)
            component = ComponentName(context, MainActivity::class.java)
        }
    }

    /**
     * Request code follows the notification id: intents differing only in extras share one
     * PendingIntent per request code, and FLAG_UPDATE_CURRENT overwrites its "track" extra.
     */
    private fun createPendingIntent(notification: PushNotification) = PendingIntent.getActivity(
        context, notification.id.hashCode(),
        createContentIntent(notification),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    fun show(notification: PushNotification, icon: Bitmap?) {
        createNotificationChannel()
        // Pushes with equal ids hash alike and so replace one another. For example, two pushes
        // with id "42" leave a single tray entry that shows the second push.
        notificationManagerService.notify(notification.id.hashCode(), buildNotification(notification, icon))
    }

    private companion object {
        const val NOTIFICATION_CHANNEL_ID = "Eventdeck"
        const val NOTIFICATION_CHANNEL_NAME = "Eventdeck"
        const val EXTRA_TRACK = "track"
    }
}
