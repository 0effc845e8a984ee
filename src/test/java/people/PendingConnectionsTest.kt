/*
 * Drives the contacts repository and the pending connections view model against a stub server,
 * using a fresh in-memory Room database and a new backend for each test. Each test first signs in
 * as Dana to send Alice a connection request at the event, then re-signs the same session manager
 * as Alice, so every later call runs as her. Repository and view-model work that resumes on the
 * main looper is pumped by idleUntil. The rest is observed through Rx callbacks and Flow first
 * emissions: whether a received request is listed, accepted into Alice's event contacts, or
 * declined once and refused a second time.
 */
package people

import account.AppBackend
import androidx.room.Room
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.graphql.core.CoreContactsApiClient
import com.dravono.apps.core.data.repository.ContactsRepository
import com.dravono.apps.core.graphql.executeMutationToData
import connections.ContactsMapper
import connections.PendingConnectionMapper
import connections.PendingConnectionsMapper
import app.connection2.PublicPersonConverter
import app.connection2.UserInfoConverter
import app.contacts.ContactMapper
import app.contacts.model.ContactStatusMapper
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import connections.ConnectionStatusMapper
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import app.model.PersonStatusInfo
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionItem
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionUiMapper
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsViewModel
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.core.ui.base.BaseDependencies
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * The pending connections: a request Dana sends Alice at an event is fetched by the contacts
 * repository (the pending requests operation against the stand-in server) into the pending table,
 * and Alice's pending list shows Dana as received, not sent.
 */
@RunWith(RobolectricTestRunner::class)
class PendingConnectionsTest {
    private lateinit var backend: AppBackend
    /**
     * Built per test in memory, so nothing stored in the pending table outlives a test.
     */
    private lateinit var appDatabase: AppDatabase

    @Before
    fun start() {
        backend = AppBackend()
        // Main-thread queries are allowed because the tests read the DAOs and flows directly from
        // the test thread.
        appDatabase = Room.inMemoryDatabaseBuilder(backend.context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        // The database is closed before the backend stops.
        appDatabase.close()
        backend.stop()
    }

    @Test
    fun aReceivedRequestIsListedAsPending() = runBlocking {
        signIn("dana@example.org", "dana")
        // Optional.presentIfNotNull(null) is absent, so the request carries the event and the
        // message "Hello" but no third value.
        backend.apolloClient.executeMutationToData(
            SendConnectionRequestMutation(
                Core_SendConnectionRequestInput("u-alice", Optional.presentIfNotNull("e-food-live"), Optional.presentIfNotNull(null), Optional.presentIfNotNull("Hello"))
            )
        )

        // Re-signing replaces the tokens on the same session manager, so the repository built next
        // fetches as Alice.
        signIn("alice@example.org", "alice")
        val repository = repository()
        repository.refreshEventContacts("e-food-live")

        // first() takes the flow's first emission, which reads the rows the refresh above has
        // already written.
        val pending = repository.observeEventContactSummaries("e-food-live").first()
        assertEquals(listOf("Dana"), pending.map { it.firstName })
        // single() also fails unless exactly one row exists; a false sentRequest marks the request
        // as received.
        assertEquals(false, pending.single().sentRequest)
    }

    /**
     * The pending connections screen's view model lists Dana's request under its day as received
     * (INVITED); Alice accepts it (the notification repository's accept, the core client's accept
     * operation) and Dana is then among Alice's contacts of the event.
     */
    @Test
    fun aPendingRequestIsListedThenAccepted() {
        signIn("dana@example.org", "dana")
        // The request's id is kept so that Alice can accept it later.
        val requestId = runBlocking {
            backend.apolloClient.executeMutationToData(
                SendConnectionRequestMutation(Core_SendConnectionRequestInput("u-alice", Optional.present("e-food-live"), Optional.absent(), Optional.absent()))
            ).result.id
        }
        signIn("alice@example.org", "alice")
        val repository = repository()
        val viewModel = PendingConnectionsViewModel(baseDependencies(), "e-food-live", PendingConnectionUiMapper(), repository)

        // The view model delivers its state on the main looper, so the looper is idled until a
        // first non-empty list arrives.
        idleUntil { viewModel.state.value.people.isNotEmpty() }
        val people = viewModel.state.value.people
        assertTrue(people.first() is PendingConnectionItem.Header)
        // The item after the header must be Dana's connection; a cast failure here means the order
        // differs.
        val dana = (people[1] as PendingConnectionItem.Connection).person
        // Both values are compared as one pair, so a failure shows the name and the status
        // together.
        assertEquals("Dana" to PersonStatusInfo.INVITED, dana.basicInfo.firstName to dana.status)

        // Stays null until the client's call reports back; success or failure is then stored as a
        // Result.
        var accepted: Result<Unit>? = null
        backend.coreClient.acceptRequest(requestId).subscribe({ accepted = Result.success(Unit) }, { accepted = Result.failure(it) })
        idleUntil { accepted != null }
        // getOrThrow rethrows the client's error, so a failed accept fails the test with that
        // cause.
        accepted!!.getOrThrow()
        runBlocking {
            repository.hasEventContacts("e-food-live")
            assertTrue("Dana" in repository.observeEventContacts("e-food-live").first().map { it.firstName })
        }
    }

    /**
     * Alice declines Dana's request (the notification repository's decline, the core client's reject
     * operation): the declined id is published, Dana is not among Alice's contacts, and declining the
     * ended request again fails and publishes nothing.
     */
    @Test
    fun aDeclinedRequestEndsWithoutAConnection() {
        signIn("dana@example.org", "dana")
        val requestId = runBlocking {
            backend.apolloClient.executeMutationToData(
                SendConnectionRequestMutation(Core_SendConnectionRequestInput("u-alice", Optional.present("e-food-live"), Optional.absent(), Optional.absent()))
            ).result.id
        }
        signIn("alice@example.org", "alice")
        val declined = mutableListOf<String>()
        // Subscribed before rejecting, so every id the client publishes during both attempts is
        // collected.
        backend.coreClient.rejectedRequestIds.subscribe { declined += it }
        // Each attempt appends null on success or its error on failure, so the index gives the
        // attempt.
        val results = mutableListOf<Throwable?>()
        repeat(2) {
            // The same request id is rejected on each pass.
            backend.coreClient.rejectRequest(requestId).subscribe({ results += null }, { results += it })
            // Waits for this attempt's outcome before the next starts: when it is 0 the loop waits
            // for one result, when it is 1 for two.
            idleUntil { results.size > it }
        }
        assertEquals(null, results[0])
        assertTrue(results[1] != null)
        // Exactly one publication is expected, so the failed second decline must publish nothing.
        assertEquals(listOf(requestId), declined)
        runBlocking {
            // The repository is built only after both declines, so its contacts come from the
            // server's state at that point.
            val repository = repository()
            repository.hasEventContacts("e-food-live")
            assertTrue("Dana" !in repository.observeEventContacts("e-food-live").first().map { it.firstName })
        }
    }

    /** Runs the main looper (where the view model and the client's results resume) until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        // The loop is bounded at 20 seconds and returns quietly on timeout, leaving the caller's
        // assertions to fail.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep leaves work running off the main thread time to post its results.
            Thread.sleep(20)
        }
    }

    private fun baseDependencies(): BaseDependencies {
        // Trampoline schedulers run work at once on the calling thread, so the view model's Rx
        // chains complete inside the looper idles.
        val schedulers = SchedulerProvider(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())
        val resources = ResourceProvider(backend.context.resources)
        return BaseDependencies(
            backend.sessionManager, CommunityTestSupport.inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulers, resources, EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson()),
        )
    }

    private fun repository(): ContactsRepository {
        // The nested mappers turn the server's persons and contact statuses into the repository's
        // contact models.
        val contactsMapper = ContactsMapper(
            PublicPersonConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper()))),
            ContactStatusMapper(),
        )
        return ContactsRepository(
            CoreContactsApiClient(backend.apolloClient), appDatabase.getPendingConnectionDao(), PendingConnectionsMapper(),
            PendingConnectionMapper(), appDatabase, contactsMapper, ContactMapper(),
        )
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        // The web login's callback carries both tokens as query parameters; they are copied onto
        // the session manager as the app stores them.
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
