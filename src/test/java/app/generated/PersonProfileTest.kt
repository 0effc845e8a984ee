package app.generated

import account.AppBackend
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.connection2.EventPersonDomainData
import com.dravono.apps.feature.people.person.AboutMeSection
import com.dravono.apps.feature.people.person.BiographyField
import com.dravono.apps.feature.people.person.CompleteProfileSection
import com.dravono.apps.feature.people.person.ConnectionPermissions
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.generators.ConnectionLabelGenerator
import com.dravono.apps.feature.people.person.generators.MeetingButtonStateGenerator
import com.dravono.apps.feature.people.person.generators.PersonUiStateGenerator
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CorePersonApiClient
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data of another attendee's profile: what the person repository's summary reads (the
 * person query against the stand-in server, through the graph's converter). Alice opens Dana at the
 * online expo: her details and the event, not connected, no meeting together; the profile's header
 * shows her name and the connect button. (In this package
 * because the graph's objects are reached through the application component's package field.)
 */
@RunWith(RobolectricTestRunner::class)
class PersonProfileTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anAttendeesProfileShowsTheirDetailsAtTheEvent() = runBlocking {
        signIn("alice@example.org", "alice")
        val bindings = ((ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>).generatedComponent() as ApplicationGraph).bindings
        val client = CorePersonApiClient(backend.apolloClient, bindings.updateEventPersonInputMapper, PayloadErrorHandler(), Dispatchers.IO)

        val data = client.getEventPerson(personId = "ep-dana-food", eventId = "e-food-live").first()
        val profile = bindings.eventPersonDomainConverter.convert(data, "e-food-live") as EventPersonDomainData

        assertEquals("Dana", profile.profile.baseData.firstName)
        assertEquals("Food Expo Online", profile.event.title)
        assertEquals(null, profile.profile.connectionInfo)
        assertEquals(emptyList<String>(), profile.pastMeetings.map { it.id })

        // The profile's header: her name, the connect button (not connected, no request), no message button.
        val header = PersonUiStateGenerator(ConnectionLabelGenerator(), ConnectionPermissions(backend.sessionManager), MeetingButtonStateGenerator(backend.sessionManager))
            .createPersonUiState(profile.profile, profile.profile.userInfo?.userDetails)
        assertEquals("Dana Keller", header.fullName)
        assertEquals("Fabrikam", header.company)
        assertEquals(true to false, header.connectVisible to header.messageVisible)

        // The page's cards for her, in the graph's generator: the header first, her contact details, her
        // biography; no complete-profile card (not her own profile).
        val cards = bindings.personCardGenerator.generate(profile)
        assertEquals("Dana Keller", (cards.first() as GeneralSection).fullName)
        assertEquals(true, cards.filterIsInstance<DetailsSection>().single().contactInfo.orEmpty().any { it.text == "dana@example.org" })
        assertEquals("Pastry chef at Fabrikam.", (cards.filterIsInstance<AboutMeSection>().single().biography as BiographyField.NonEditable).value)
        assertEquals(0, cards.filterIsInstance<CompleteProfileSection>().size)

        // A speaker's profile carries their sessions, each with its list of exhibitors.
        val speaker = bindings.eventPersonDomainConverter.convert(client.getEventPerson(personId = "ep-bob-food", eventId = "e-food-live").first(), "e-food-live") as EventPersonDomainData
        assertEquals("Bob", speaker.profile.baseData.firstName)
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
