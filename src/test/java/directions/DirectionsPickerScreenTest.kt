/*
 * Launches MapIndoorsActivity for a venue, with the quadarix.api.url property pointing at the
 * CommunityTestSupport server, and waits for the screen's message container to be hidden. It then
 * asks the MapViewModel for a place's details and checks that the directions picker fragment
 * appears with that place in its To field and an empty From field. Setup initialises Firebase once
 * and grants the notification permission before the activity starts. Teardown terminates the SDK,
 * clears the property and stops the support server, so later tests start fresh.
 */
package directions

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.config.CommonMapParameters
import app.config.QuadaRixMapParameters
import com.dravono.apps.R
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.maps.MapIndoorsActivity
import com.dravono.apps.maps.MapViewModel
import com.google.firebase.FirebaseApp
import com.quadarix.core.QuadaRix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The directions picker: on the indoor map of the stand-in's venue, a place's directions action
 * opens the picker, injected by the graph as the map screen adds it, its To field filled with the place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DirectionsPickerScreenTest {
    /**
     * Created per test instance and stopped in stop.
     */
    private val support = CommunityTestSupport()

    @Before
    fun start() {
        System.setProperty("quadarix.api.url", support.base)
        // FirebaseApp.initializeApp throws if the default app already exists, so it is only called
        // when none is registered.
        if (FirebaseApp.getApps(support.context).isEmpty()) FirebaseApp.initializeApp(support.context)
        shadowOf(support.context as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        QuadaRix.onApplicationTerminate()
        System.clearProperty("quadarix.api.url")
        support.stop()
    }

    @Test
    fun theDirectionsActionOpensThePicker() {
        val parameters = QuadaRixMapParameters(
            "s-food-expo", "v-expo", null, null, null,
            CommonMapParameters(null, "event-1", "view-map", "Floor plan"),
        )
        val controller = Robolectric.buildActivity(
            MapIndoorsActivity::class.java,
            MapIndoorsActivity.createIntent(support.context, parameters),
        ).setup()
        try {
            val screen = controller.get()
            val message = screen.findViewById<View>(R.id.message_container)
            // Waits at most 20 seconds; if the container never hides, the test goes on and fails
            // later at the fragment lookup or the assertions.
            val deadline = System.currentTimeMillis() + 20_000
            // Idling drains the main looper, and the sleep lets background work post its results.
            while (message.visibility != View.GONE && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // What the place sheet's directions button calls.
            ViewModelProvider(screen)[MapViewModel::class.java].requestPlaceDetails("l-conf1")
            shadowOf(Looper.getMainLooper()).idle()
            // The !! and requireView turn a missing picker or missing view into an immediate
            // failure.
            val picker = screen.supportFragmentManager.findFragmentByTag("DIRECTIONS_PICKER_FRAGMENT_TAG")!!.requireView()
            assertEquals("Conference Room 1", picker.findViewById<EditText>(R.id.to_edit_text).text.toString())
            assertEquals("", picker.findViewById<EditText>(R.id.from_edit_text).text.toString())
        } finally {
            // In finally, so the activity is torn down even when an assertion fails.
            controller.pause().stop().destroy()
        }
    }
}
