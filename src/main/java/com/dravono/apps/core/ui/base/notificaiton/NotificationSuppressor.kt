package com.dravono.apps.core.ui.base.notificaiton

import app.notification.Notification2 as AppNotification

/**
 * Implemented by Activities that can suppress specific notifications.
 * A suppressed notification is not passed on to the notification navigator.
 */
interface NotificationSuppressor {

    /**
     * Determines whether the given notification should be suppressed for this Activity.
     *
     * @param notification the notification to check
     * @return true if the notification should be suppressed, false to handle it as normal
     */
    fun isSuppressed(notification: AppNotification): Boolean
}
