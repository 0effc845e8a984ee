/*
 * Wraps NotificationManagerCompat behind TheoNotificationManager, posting and cancelling
 * notifications under one fixed tag and exposing the channel id that notifications should use. At
 * construction it prefills a default channel, with name and description from string resources,
 * offers it to the caller's builder, and registers whatever channel that returns.
 */
package com.valsafen.android.internal.cache.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.drawable.StringIds
import com.valsafen.android.api.cache.CacheNotificationsBuilder

internal class CompatNotificationManager(context: Context, cacheNotificationsBuilder: CacheNotificationsBuilder) : TheoNotificationManager {
    private val notificationManagerCompat: NotificationManagerCompat
    private val notificationChannel: NotificationChannelCompat?

    @SuppressLint("MissingPermission")
    override fun notify(notificationId: Int, notification: Notification) {
        // Posts under TAG, so a notification is identified by TAG plus id and cancel must use the
        // same tag to remove it; no runtime notification permission is checked here.
        notificationManagerCompat.notify(TAG, notificationId, notification)
    }

    override fun cancel(notificationId: Int) {
        notificationManagerCompat.cancel(TAG, notificationId)
    }

    /**
     * Falls back to the default id when the builder declined a channel, in which case this class
     * registered none.
     */
    override val channelId: String
        get() = notificationChannel?.id ?: NOTIFICATION_CHANNEL_ID_DEFAULT

    init {

        // the channel is only registered when the builder returns one
        notificationManagerCompat = NotificationManagerCompat.from(context)
        // The builder hook receives the prefilled builder and may change it or return null; the
        // returned builder is what gets built, so the channel id can differ from the default.
        notificationChannel = NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_ID_DEFAULT, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(StringIds.theo_cache_notifications_channel_name))
                .setDescription(context.getString(StringIds.theo_cache_notifications_channel_description))
                .let { cacheNotificationsBuilder.createNotificationChannel(it)?.build() }
        notificationChannel?.let { notificationManagerCompat.createNotificationChannel(it) }
    }

    companion object {
        private const val TAG = "com.valsafen.android"
        private const val NOTIFICATION_CHANNEL_ID_DEFAULT = "valsafen_mediadownloader"
    }
}
