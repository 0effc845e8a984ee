/*
 * Drives push handling under Robolectric and inspects the intents Robolectric records. The click
 * tests route a notification through the graph's click handler from a throwaway activity, then
 * read back the next activity started. The service tests hand a RemoteMessage to the push
 * service's onMessageReceived. In the background case they check the posted system notification's
 * content intent; with a resumed activity they check for the banner view added to its content
 * frame.
 */
package com.dravono.apps.core.ui.base.notificaiton

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import app.notification.PushNotification
import app.overlay.SwipeDismissView
import com.dravono.apps.android.notification.FirebaseService
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push notification received by the push service (injected by the graph's service component) and
 * clicked: the main screen opens on its link, or on the notifications list when it carries none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationClickTest {
    /**
     * The Robolectric application; the graph bindings and the notification manager are both looked
     * up from it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns the intent the click handler starts for a notification with the given link, or with
     * no link when null. The plain Activity only gives the handler something to start from, and it
     * is torn down after the intent is read.
     */
    private fun click(deepLink: String?): android.content.Intent {
        val activityController = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = activityController.get()
        // Only the last argument differs between callers, so the link alone decides where the
        // click goes.
        app.graphBindings().notificationClickHandler.route(activity, PushNotification("n-9", "Hall B", "Hall B opens at 9", null, null, deepLink))
        // Read while the activity is still alive, before the controller below destroys it.
        val next = shadowOf(activity).nextStartedActivity
        activityController.pause().stop().destroy()
        return next
    }

    @Test
    fun clickOpensTheMainScreenOnTheNotificationsLink() {
        val opened = click("dravono://event/e-food-live")
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("dravono://event/e-food-live", opened.dataString)
    }

    @Test
    fun pushReceivedInTheBackgroundShowsANotificationOpeningItsLink() {
        // create() runs the service's onCreate, so its dependencies are in place before the
        // message is delivered.
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.example").setData(
                mapOf("id" to "p-7", "title" to "Hall B", "message" to "Hall B opens at 9", "dplk" to "dravono://event/e-food-live"),
            ).build(),
        )

        // single() fails if zero or several notifications were posted, so this also checks that
        // one push gives exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped in the notification's PendingIntent, which is what a
        // tap would launch.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("dravono://event/e-food-live", opens.dataString)
    }

    /** A push received while a screen of the app is on shows the in-app banner there, no system notification. */
    @Test
    fun pushReceivedInTheForegroundShowsTheInAppBanner() {
        // In the test above no activity is running and a system notification is posted; here an
        // activity is resumed first.
        val controller = Robolectric.buildActivity(SessionExpiredActivity::class.java).setup()
        try {
            val service = Robolectric.buildService(FirebaseService::class.java).create().get()
            service.onMessageReceived(
                RemoteMessage.Builder("app@fcm.example").setData(mapOf("id" to "p-8", "title" to "Hall C", "message" to "Hall C opens at 10")).build(),
            )
            // Idles the main looper so that work the service posted there runs before the views
            // are inspected.
            shadowOf(Looper.getMainLooper()).idle()

            val content = controller.get().findViewById<ViewGroup>(android.R.id.content)
            // Only direct children of the content frame are checked, so the banner must be
            // attached right under it.
            assertTrue((0 until content.childCount).any { content.getChildAt(it) is SwipeDismissView })
            assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        } finally {
            // In finally, so a failed assertion still destroys the activity.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun clickWithoutLinkOpensTheNotificationsList() {
        val scheme = app.graphBindings().config.internalDeeplinkScheme
        assertEquals("$scheme://notifications/message", click(null).dataString)
    }
}
