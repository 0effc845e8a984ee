package com.dravono.apps.core.ui.base.notificaiton

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import app.notification.PushNotification
import com.dravono.apps.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A click on a push notification, through the graph's click handler: the main screen opens on the
 * notification's link, or on the notifications list when it carries none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PushNotificationClickTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun click(deepLink: String?): android.content.Intent {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.graphBindings().notificationClickHandler.route(activity, PushNotification("n-9", "Hall B", "Hall B opens at 9", null, null, deepLink))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun clickOpensTheMainScreenOnTheNotificationsLink() {
        val opened = click("dravono://event/e-food-live")
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("dravono://event/e-food-live", opened.dataString)
    }

    @Test
    fun clickWithoutLinkOpensTheNotificationsList() {
        val scheme = app.graphBindings().config.internalDeeplinkScheme
        assertEquals("$scheme://notifications/message", click(null).dataString)
    }
}
