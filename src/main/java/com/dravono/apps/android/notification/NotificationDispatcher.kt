/*
 * Routes each incoming push. The unread counter is refreshed first. An app in the foreground then
 * shows the push in-app, while an app in the background posts a system notification, loading the
 * icon first when one is given.
 */
package com.dravono.apps.android.notification

import appstate.StateManager
import com.dravono.apps.core.data.repository.NotificationRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.notification.PushNotification
import timber.log.Timber

class NotificationDispatcher(
    private val appStateManager: StateManager,
    private val notificationRepository: NotificationRepository,
    private val inAppNotificationManager: InAppNotificationManager,
    private val systemNotificationDisplayer: SystemNotificationDisplayer,
    private val getNotificationImageUseCase: NotificationImageLoader,
) {

    // Shows the system notification with the loaded icon, or without one if loading fails
    private fun loadIconAndNotify(iconUrl: String, notification: PushNotification) {
        // The image loader delivers its result on the main scheduler. A failed load still shows
        // the notification, only without a large icon, so an icon error never drops a push.
        getNotificationImageUseCase
            .loadIcon(iconUrl)
            .subscribeBy(
                onError = {
                    systemNotificationDisplayer.show(notification, icon = null)
                },
                onSuccess = {
                    systemNotificationDisplayer.show(notification, icon = it)
                }
            )
    }

    fun dispatch(notification: PushNotification) {
        Timber.d("Received: $notification")

        notificationRepository.refreshCounter()

        val icon = notification.icon

        // The foreground check comes first, so the icon field is ignored here even when it is set.
        if (appStateManager.isInForeground()) {
            inAppNotificationManager.showInAppNotification(notification)
        } else if (icon != null) {
            loadIconAndNotify(icon, notification)
        } else {
            systemNotificationDisplayer.show(notification, icon = null)
        }
    }
}
