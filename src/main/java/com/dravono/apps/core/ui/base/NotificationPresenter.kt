/*
 * Shows in-app notifications as swipe-dismissable popups over a resumed activity, keeping track of
 * one popup at a time. show builds a DialogConfig from the title, the message, the buttons and a
 * dismiss mode. showNotificationView then either creates the popup directly, or dismisses the
 * current popup and creates the new one from that popup's dismiss callback. activeNotification is
 * the shared state, and a popup clears it on dismissal only while it is still the active one.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.notification.IncomingVideoNotification
import app.notification.Notification2
import app.overlay.ButtonConfig
import app.overlay.ButtonDetails
import app.overlay.DialogConfig
import app.overlay.DismissMode
import app.overlay.SwipeDismissView
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.base.notificaiton.NotificationRouter as NotificationClickHandler
import com.dravono.apps.core.ui.base.notificaiton.NotificationPopupObserver

class NotificationPresenter(
    private val appColoringManager: AppColoringProvider,
    private val notificationClickHandler: NotificationClickHandler
) {
    /**
     * Non-null while a popup is showing or is waiting to be replaced.
     */
    private var activeNotification: SwipeDismissView? = null

    private fun createNotificationView(
        activity: AppCompatActivity,
        notificationConfig: DialogConfig,
        onClickListener: () -> Unit
    ): SwipeDismissView {
        val view = SwipeDismissView
            .create(activity, onClickListener, notificationConfig)
            .apply { applyColoring(appColoringManager.coloring) }
            .apply { show(activity) }

        // This is the default listener. showNotificationView overwrites it when it queues a
        // successor, so the old view then creates the new one on dismissal instead of clearing the
        // field.
        view.onDismissListener = { clearActiveNotification(view) }
        // Registers a NotificationPopupObserver for this view on the activity's lifecycle.
        activity.lifecycle.addObserver(NotificationPopupObserver(view))

        return view
    }

    private fun clearActiveNotification(view: SwipeDismissView) {
        // The identity check stops a late dismissal of an old view from clearing a newer one.
        if (activeNotification == view) activeNotification = null
    }

    private fun showNotificationView(
        activity: AppCompatActivity,
        onClickListener: () -> Unit,
        notificationConfig: DialogConfig
    ) {
        val current = activeNotification
        if (current == null) {
            activeNotification = createNotificationView(activity, notificationConfig, onClickListener)
        } else {
            // Replace the visible notification once it has been dismissed
            current.onDismissListener = {
                activeNotification = createNotificationView(activity, notificationConfig, onClickListener)
            }
            // The old view stays in activeNotification until its dismissal creates the new popup.
            // A further show call before then overwrites this listener again, so only the latest
            // notification replaces it.
            current.dismiss()
        }
    }

    private fun buildNotificationActions(
        activity: Activity,
        notification: Notification2
    ): ButtonConfig =
        if (notification is IncomingVideoNotification) {
            // Incoming video notifications get an Open button, which routes like a tap, and a
            // Dismiss button with an empty action; every other notification gets no buttons.
            ButtonConfig(
                ButtonDetails(
                    activity.getString(ResourceIds.notificationActionOpen),
                    { notificationClickHandler.route(activity, notification) }
                ),
                ButtonDetails(
                    activity.getString(ResourceIds.notificationActionDismiss),
                    {}
                )
            )
        } else {
            ButtonConfig(null, null)
        }

    private fun resolveDuration(notification: Notification2): DismissMode =
        if (notification is IncomingVideoNotification) {
            DismissMode.ManualDismiss
        } else {
            // Other notifications close after 3000 ms, while video calls stay until they are
            // dismissed.
            DismissMode.AutoDismiss(3000L)
        }

    fun show(activity: AppCompatActivity, notification: Notification2) {

        // A notification that arrives while the activity is not resumed is dropped, not queued.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        val notificationConfig = DialogConfig(
            notification.title,
            notification.message,
            buildNotificationActions(activity, notification),
            resolveDuration(notification)
        )

        showNotificationView(
            activity,
            { notificationClickHandler.route(activity, notification) },
            notificationConfig
        )
    }

    private companion object
}
