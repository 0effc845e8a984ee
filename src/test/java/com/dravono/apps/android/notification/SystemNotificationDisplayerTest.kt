/*
 * Calls the app graph's systemNotificationDisplayer on the Robolectric application at SDK 35 and
 * reads what was posted through the shadow NotificationManager. Each notification's content
 * PendingIntent is unwrapped through its shadow to check the intent it would start: MainActivity,
 * the push's deep link as data, and its tracking id under the "track" extra. Showing the same id
 * twice keeps one notification; two ids keep two, each with its own tracking id.
 */
package com.dravono.apps.android.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import app.notification.PushNotification
import com.dravono.apps.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A push while the app is in the background: it shows as a system notification whose tap opens the
 * main screen on the push's link; a later push with the same id replaces it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SystemNotificationDisplayerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allNotifications lists only the notifications currently posted, so a replaced one is not
     * counted.
     */
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun push(id: String, title: String) =
        PushNotification(id = id, title = title, message = "Hall B opens at 9", trackingId = "t-1", icon = null, deepLink = "dravono://notifications/message")

    @Test
    fun aPushShowsASystemNotificationOpeningTheMainScreenOnItsLink() {
        app.graphBindings().systemNotificationDisplayer.show(push("n-1", "Food Live"), icon = null)

        // single() fails if more or fewer than one notification was posted.
        val shown = manager.allNotifications.single()
        assertEquals("Food Live", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Hall B opens at 9", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("dravono://notifications/message", opens.dataString)
        assertEquals("t-1", opens.getStringExtra("track"))
    }

    @Test
    fun aPushWithTheSameIdReplacesTheShownOne() {
        val displayer = app.graphBindings().systemNotificationDisplayer
        displayer.show(push("n-1", "Food Live"), icon = null)
        displayer.show(push("n-1", "Food Live, updated"), icon = null)

        assertEquals("Food Live, updated", manager.allNotifications.single().extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun eachShownPushOpensWithItsOwnTrackingId() {
        val displayer = app.graphBindings().systemNotificationDisplayer
        displayer.show(push("n-1", "Food Live"), icon = null)
        // Android treats intents that differ only in extras as the same PendingIntent, so giving
        // the second push its own tracking id checks that each notification still reads back its
        // own.
        displayer.show(push("n-2", "Food Live, day 2").copy(trackingId = "t-2"), icon = null)

        // Maps each notification's title to its tracking extra.
        val tracks = manager.allNotifications.associate {
            it.extras.getString(NotificationCompat.EXTRA_TITLE) to shadowOf(it.contentIntent).savedIntent.getStringExtra("track")
        }
        assertEquals(mapOf("Food Live" to "t-1", "Food Live, day 2" to "t-2"), tracks)
    }
}
