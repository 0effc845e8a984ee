package people

import account.AppBackend
import app.event.person.UpdateEventPersonInputMapper
import app.model.Address
import app.profile.EventPersonProfileDetails
import app.profile.ValueUpdate
import com.dravono.apps.core.data.SocialNetworkMapper
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CorePersonApiClient
import com.dravono.apps.core.data.model.SocialLinkModel
import com.dravono.apps.core.data.model.SocialMediaTypeModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The save: the edited profile goes through the app's person client and its input mapper to
 * the stand-in server. Fields left untouched stay as they were, a cleared field is removed, an
 * address is sent as a home address, and social links without a type are left out.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        // A new backend per test, stopped in stop(), so no stored record leaks between tests.
        backend = AppBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun savingTheEditedProfileChangesOnlyTheEditedFields() {
        signIn("alice@example.org", "alice")
        val client = CorePersonApiClient(backend.apolloClient, UpdateEventPersonInputMapper(SocialNetworkMapper()), PayloadErrorHandler(), Dispatchers.IO)
        // NoUpdate fields must come through unchanged, and company as ToUpdate(null) must clear
        // organization.
        val profile = EventPersonProfileDetails(
            firstName = ValueUpdate.NoUpdate,
            lastName = ValueUpdate.NoUpdate,
            email = ValueUpdate.NoUpdate,
            imageUrl = ValueUpdate.NoUpdate,
            job = ValueUpdate.ToUpdate("Head of purchasing"),
            company = ValueUpdate.ToUpdate(null),
            biography = ValueUpdate.ToUpdate("Buys for the north region"),
            socialMedias = ValueUpdate.ToUpdate(listOf(SocialLinkModel(SocialMediaTypeModel.LINKEDIN, "alice-m"), SocialLinkModel(null, "dropped"))),
            mobileNumber = ValueUpdate.NoUpdate,
            landlineNumber = ValueUpdate.NoUpdate,
            website = ValueUpdate.NoUpdate,
            address = ValueUpdate.ToUpdate(Address("1 Main Street", "Lyon", null, "69001", "France")),
        )

        // blockingAwait holds the test until the update completes, or rethrows its error.
        client.updateEventPersonProfile("ep-alice-food", profile).blockingAwait()

        val alice = backend.server.store.require("eventPersons", "ep-alice-food")
        assertEquals(listOf("Alice", "Head of purchasing", null, "Buys for the north region"), listOf(alice["firstName"], alice["jobTitle"], alice["organization"], alice["biography"]))
        // A cleared field stays as a key with a null value, while untouched websiteUrl is never
        // written at all.
        assertEquals(true, alice.containsKey("organization"))
        assertEquals(false, alice.containsKey("websiteUrl"))
        @Suppress("UNCHECKED_CAST")
        val address = alice["address"] as Map<String, Any?>
        assertEquals(listOf("HOME", "1 Main Street", "Lyon", "69001", "France"), listOf(address["type"], address["street"], address["city"], address["zipCode"], address["country"]))
        @Suppress("UNCHECKED_CAST")
        val links = alice["socialNetworks"] as List<Map<String, Any?>>
        // Only the LinkedIn link survives, because the link with a null type is left out.
        assertEquals(listOf(listOf("LINKEDIN", "alice-m")), links.map { listOf(it["type"], it["profile"]) })
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        // Both tokens come from the web login's callback query parameters.
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
