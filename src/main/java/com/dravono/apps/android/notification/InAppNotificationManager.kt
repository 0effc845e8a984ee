/*
 * Shows notifications over the current foreground activity. From construction it collects newly
 * created video call rooms and turns each into a caller notification. Other code hands ready
 * notifications to showInAppNotification. Both paths need the current activity to be an
 * MvvmActivity and drop the notification otherwise, with nothing queued for later.
 */
package com.dravono.apps.android.notification

import appstate.StateManager
import app.calls.CallRoom
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.NotificationPresenter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.plus
import app.notification.Notification2

class InAppNotificationManager(
    chatsRepository: ChatsRepository,
    private val appStateManager: StateManager,
    private val notificationHandler: NotificationPresenter,
    private val videoNotificationCreator: CallerNotificationFactory,
    private val coroutineScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
) {

    /**
     * Collection starts in the constructor and lasts as long as coroutineScope does. The main
     * dispatcher lets showVideoCallNotification touch the activity directly.
     */
    init {
        chatsRepository
            .observeNewVideoCallRooms()
            // Keep retrying, waiting 3 seconds after each failure
            .retry { delay(3000); true }
            .onEach(::showVideoCallNotification)
            .launchIn(coroutineScope + mainDispatcher)
    }

    private fun getForegroundActivity() = (appStateManager.currentActivity() as? MvvmActivity<*, *>)

    private fun showVideoCallNotification(videoCallRoom: CallRoom) {
        val activity = getForegroundActivity() ?: return
        // Rooms without a creator user produce no notification.
        val caller = videoCallRoom.createdBy?.user ?: return
        notificationHandler.show(
            activity,
            videoNotificationCreator.create(activity, caller)
        )
    }

    fun showInAppNotification(notification: Notification2) {
        val activity = getForegroundActivity() ?: return
        // Callers may be on any thread, such as the push service. runOnUiThread runs the block at
        // once when already on the UI thread and posts it otherwise.
        activity.runOnUiThread {
            notificationHandler.show(activity, notification)
        }
    }

    private companion object
}
