/*
 * Turns caching task events into Android notifications. Progress notifications are built per task,
 * share one group and stay ongoing, and a group summary with a fixed id covers them. Status
 * notifications are posted on every status change except LOADING. Each notification is prefilled
 * here and then passed to the caller's CacheNotificationsBuilder, which can adjust it or, for
 * progress and status, return null to suppress it. Notification ids come from a counter persisted
 * in SharedPreferences.
 */
package com.valsafen.android.internal.cache.notifications

import android.app.Notification
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationCompat
import app.drawable.DrawableIds
import app.drawable.PluralIds
import app.drawable.StringIds
import com.valsafen.android.api.cache.CacheNotificationsBuilder
import com.valsafen.android.api.cache.CachingTask
import com.valsafen.android.api.cache.CachingTaskStatus
import math.RoundingUtils

/**
 * The preferences default to a private file named by a string resource and the manager to a
 * CompatNotificationManager; both can be passed in instead.
 */
class DefaultCacheNotifier(private val context: Context,
                           private val notificationBuilder: CacheNotificationsBuilder,
                           private val sharedPref: SharedPreferences = context.getSharedPreferences(context.resources.getString(StringIds.cache_pref_key), Context.MODE_PRIVATE),
                           private val notificationManager: TheoNotificationManager = CompatNotificationManager(context, notificationBuilder)) : CacheNotifier {

    override fun onProgress(task: CachingTask) {
        val notification = createProgressNotification(task)
        if (notification != null) {
            // progressNotificationId must be set on the task before any progress event, or the
            // non-null assertion throws.
            notificationManager.notify(task.progressNotificationId!!, notification)
        }
    }

    override fun clearProgressNotification(task: CachingTask) {
        notificationManager.cancel(task.progressNotificationId!!)
    }

    override fun clearStatusNotification(task: CachingTask) {
        // statusNotificationId must be set on the task, or the non-null assertion throws.
        notificationManager.cancel(task.statusNotificationId!!)
    }

    override fun onTaskStatusChange(task: CachingTask) {
        // A task that is still loading gets no status notification; every other status builds one.
        if (task.status == CachingTaskStatus.LOADING) {
            return
        }

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, notificationManager.channelId).apply {
            setSmallIcon(
                    when (task.status) {
                        // Only ERROR gets the error icon; DONE, IDLE, EVICTED and any other
                        // non-loading status show the done icon.
                        CachingTaskStatus.ERROR -> DrawableIds.ic_stat_error
                        else -> DrawableIds.ic_stat_cloud_done
                    }
            )
            setContentTitle(
                    when (task.status) {
                        CachingTaskStatus.DONE -> context.getString(StringIds.theo_download_finished_status_title)
                        CachingTaskStatus.IDLE -> context.getString(StringIds.theo_download_paused_status_title)
                        CachingTaskStatus.ERROR -> context.getString(StringIds.theo_download_failed_status_title)
                        CachingTaskStatus.EVICTED -> context.getString(StringIds.theo_download_stopped_status_title)
                        else -> context.getString(StringIds.theo_download_default_status_title)
                    }
            )
            // Unlike progress notifications, status notifications are not ongoing, so the user can
            // dismiss them.
            setOngoing(false)
        }

        val notification = notificationBuilder.createStatusNotificationBuilder(task, builder)?.build()
        if (notification != null) {
            notificationManager.notify(task.statusNotificationId!!, notification)
        }
    }

    override fun createProgressNotification(task: CachingTask): Notification? {
        // percentageCached is treated as a fraction of one: 0.5 becomes 50, which feeds both the
        // text and a bar whose maximum is 100.
        val progress = RoundingUtils.round(task.percentageCached * 100)
        val builder = NotificationCompat.Builder(context, notificationManager.channelId).apply {
            setSmallIcon(DrawableIds.ic_stat_cloud_download)
            setContentTitle(context.getString(StringIds.theo_download_progress_title))
            setContentText(context.getString(StringIds.theo_download_status_percentage, progress))
            setProgress(100, progress, false)
            setOngoing(true)
            // Repeated updates under the same id change the bar without alerting again, and the
            // sort key orders tasks within the shared group.
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            setSortKey(task.id)
            setGroup(PROGRESS_GROUP_KEY)
        }

        val progressNotification = notificationBuilder.createProgressNotificationBuilder(task, builder)
        return progressNotification?.build()
    }

    override fun createSummaryNotification(size: Int): Notification {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, notificationManager.channelId)
        builder.setSmallIcon(DrawableIds.ic_stat_cloud_download)
        // The plural form is chosen by size, and size is also the format argument, for example a
        // title counting 3 downloads.
        builder.setContentTitle(context.resources.getQuantityString(PluralIds.theo_downloads_in_progress, size, size))
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setGroup(PROGRESS_GROUP_KEY)
        builder.setGroupSummary(true)
        builder.setAutoCancel(false)
        // With GROUP_ALERT_SUMMARY only the summary alerts for the group, so the child progress
        // notifications stay silent.
        builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
        val summaryNotification = notificationBuilder.createSummaryNotificationBuilder(size, builder)
        // Unlike the progress and status hooks, the summary hook's result is built directly, so it
        // cannot suppress the summary.
        return summaryNotification.build()
    }

    /**
     * Synchronized on this instance, so two callers cannot read the same value; apply updates the
     * in-memory preferences at once and writes to disk in the background, so the next call sees
     * the increment. With no stored value the first call returns 556 and stores 557. Other
     * instances sharing the file are not covered by this lock.
     */
    @Synchronized
    override fun generateNotificationId(): Int {
        val notificationId = sharedPref.getInt(NEXT_NOTIFICATION_ID_KEY, NOTIFICATION_ID_INITIALIZER)

        val editor = sharedPref.edit()
        editor.putInt(NEXT_NOTIFICATION_ID_KEY, notificationId + 1)
        editor.apply()

        return notificationId
    }

    override fun getSummaryNotificationId(): Int {
        // The summary id 555 sits just below the counter's start of 556, so generated ids, which
        // count upward, do not collide with it.
        return NOTIFICATION_ID_SUMMARY
    }

    companion object {
        private const val NEXT_NOTIFICATION_ID_KEY = "nextNotificationId"
        private const val NOTIFICATION_ID_INITIALIZER = 556
        private const val NOTIFICATION_ID_SUMMARY = 555
        private const val PROGRESS_GROUP_KEY = "com.valsafen.android.internal.cache.notifications.progress"
    }
}
