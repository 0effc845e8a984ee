package com.valsafen.android.api.cache

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat

/**
 * Lets an app shape the notifications of its caching tasks: each hook gets the builder the SDK
 * filled in and returns it (changed or not), or null where a hook may drop the notification.
 */
interface CacheNotificationsBuilder {
    /**
     * The channel the notifications are posted on; null registers no channel.
     */
    fun createNotificationChannel(builder: NotificationChannelCompat.Builder): NotificationChannelCompat.Builder? = builder

    fun createProgressNotificationBuilder(task: CachingTask, builder: NotificationCompat.Builder): NotificationCompat.Builder? = builder

    fun createStatusNotificationBuilder(task: CachingTask, builder: NotificationCompat.Builder): NotificationCompat.Builder? = builder

    fun createSummaryNotificationBuilder(size: Int, builder: NotificationCompat.Builder): NotificationCompat.Builder = builder
}
