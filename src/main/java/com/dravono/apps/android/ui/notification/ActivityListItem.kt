/*
 * A list row that wraps an ActivityItem and takes its id. withSeenState returns a new row rather
 * than changing this one.
 */
package com.dravono.apps.android.ui.notification

import app.activity2.ActivityItem

data class ActivityListItem(
    val activity: ActivityItem
) : BaseNotificationItem() {
    override val id: String = activity.id

    fun withSeenState(isSeen: Boolean): ActivityListItem = ActivityListItem(
        activity.withSeen(isSeen)
    )
}
