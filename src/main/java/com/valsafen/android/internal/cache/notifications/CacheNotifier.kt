package com.valsafen.android.internal.cache.notifications

import android.app.Notification
import com.valsafen.android.api.cache.CachingTask

/**
 * Shows the progress and the state changes of caching tasks as notifications.
 */
interface CacheNotifier {
    fun onProgress(task: CachingTask)

    fun clearProgressNotification(task: CachingTask)

    fun clearStatusNotification(task: CachingTask)

    fun onTaskStatusChange(task: CachingTask)

    fun createProgressNotification(task: CachingTask): Notification?

    fun createSummaryNotification(size: Int): Notification

    fun generateNotificationId(): Int

    fun getSummaryNotificationId(): Int
}

/**
 * Posts and cancels the cache's notifications on its channel.
 */
interface TheoNotificationManager {
    fun notify(notificationId: Int, notification: Notification)

    fun cancel(notificationId: Int)

    val channelId: String
}
