package com.dravono.apps.feature.people.person

import account.waitFor
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.generated.graphBindings
import com.apollographql.apollo.cache.normalized.apolloStore
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.data.model.PersonContext
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 25, another attendee's profile page: the graph's `PersonViewModel` opens Dana at the online
 * expo from what the list knew of her, then shows her profile as the server gives it (header,
 * contact details, biography), not connected.
 */
@RunWith(RobolectricTestRunner::class)
class PersonViewModelTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openDana(): PersonViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The cache database outlives a test: start from what the server gives, not another test's records.
        app.graphBindings().apolloClient.apolloStore.clearAll()
        val dana = PersonProfile.PersonViewData(
            "ep-dana-food", "u-dana", PersonContext.Event("e-food-live"),
            SimplePersonData("Dana", "Keller", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        return app.graphBindings().personViewModelFactory.create(dana, false).also { it.initialize() }
    }

    private fun PersonViewModel.loaded() =
        (state as? ScreenState.Loaded)?.takeIf { s -> !s.isRefreshing && s.cards.none { it is UnknownSection } }

    @Test
    fun theProfilePageShowsThePerson() {
        val model = openDana()
        // Earlier tests' graphs still live in this process and share the cache database; a first load
        // that their writes refused is pulled again, as the screen's pull-to-refresh does.
        runCatching { waitFor { model.loaded()?.cards?.any { it is DetailsSection } == true } }.onFailure {
            model.refresh()
            waitFor { model.loaded()?.cards?.any { it is DetailsSection } == true }
        }

        val cards = model.loaded()!!.cards
        val header = cards.filterIsInstance<GeneralSection>().single()
        assertEquals("Dana Keller" to "Fabrikam", header.fullName to header.company)
        assertEquals(true to false, header.connectVisible to header.messageVisible)
        assertTrue(cards.filterIsInstance<DetailsSection>().single().contactInfo.orEmpty().any { it.text == "dana@example.org" })
        assertEquals("Pastry chef at Fabrikam.", (cards.filterIsInstance<AboutMeSection>().single().biography as BiographyField.NonEditable).value)
    }

    /** A profile the viewer blocks is shown as blocked and no longer fetched. */
    @Test
    fun aBlockedProfileShowsAsBlocked() {
        val model = openDana()
        waitFor { model.loaded()?.cards?.any { it is DetailsSection } == true }
        model.onBlockUserSelected()
        waitFor { model.state == ScreenState.Blocked }
    }
}
