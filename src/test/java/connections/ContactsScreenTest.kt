/*
 * Drives ContactsViewModel end to end against an AppBackend and two in-memory Room databases. It
 * checks that an event's contacts appear in connection-date order and that a saved offline QR scan
 * raises the screen's offline scan count. Each test signs in first so the session manager holds
 * tokens, builds the view model through viewModel(), calls initialize(), then polls the state with
 * awaitState, which idles the main looper between checks. The same two databases back both the
 * view model's repositories and the UtilityRepository the second test writes through, so a scan
 * reaches the screen only through shared storage.
 */
package connections

import account.AppBackend
import android.os.Looper
import androidx.room.Room
import app.connection2.PublicPersonConverter
import app.connection2.UserInfoConverter
import app.contacts.ContactMapper
import app.contacts.model.ContactEntry
import app.contacts.model.ContactStatusMapper
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.UtilityRepository
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.data.graphql.core.CoreContactsApiClient
import com.dravono.apps.core.data.repository.AuthTokenStore
import com.dravono.apps.core.data.repository.ContactsRepository
import com.dravono.apps.core.data.repository.ContactsSortModeStore
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.feature.contacts.ContactFilter
import com.dravono.apps.feature.contacts.ContactItemMapper
import com.dravono.apps.feature.contacts.ContactsViewModel
import com.dravono.apps.feature.contacts.ContactsViewState
import com.dravono.apps.feature.contacts.usecase.ContactsGroupingUseCase
import com.dravono.apps.feature.contacts.usecase.FetchContactsUseCase
import com.dravono.apps.feature.contacts.usecase.ListContactsUseCase
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * The contacts screen's view model, with the event selected, fetches the signed-in user's
 * contacts of the event through the contacts repository into the app's contact tables and shows
 * them, newest connection first.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsScreenTest {
    /**
     * Created fresh in start for every test and stopped in stop, after both databases are closed.
     */
    private lateinit var backend: AppBackend
    private lateinit var appDatabase: AppDatabase
    private lateinit var nonPurgeable: NonPurgeableDatabase

    @Before
    fun start() {
        backend = AppBackend()
        // Room rejects queries on the main thread unless allowed; here the trampoline schedulers
        // and the idled main looper run the work on the test thread. Each in-memory database
        // starts empty for every test.
        appDatabase = Room.inMemoryDatabaseBuilder(backend.context, AppDatabase::class.java).allowMainThreadQueries().build()
        nonPurgeable = Room.inMemoryDatabaseBuilder(backend.context, NonPurgeableDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun stop() {
        // Both databases are closed before the backend is stopped; the next test gets new ones
        // from start.
        appDatabase.close()
        nonPurgeable.close()
        backend.stop()
    }

    @Test
    fun theEventsContactsOnTheServerAreShown() {
        signIn("alice@example.org", "alice")
        // The id given here is what the UserIdStore proxy's getUserId answers, and that one proxy
        // is handed to both use cases and to the view model.
        val viewModel = viewModel(selectedEventId = "e-food-live")
        viewModel.initialize()

        // The wait ends only once loading is over and the first group holds at least one contact
        // entry; both conditions are checked together.
        awaitState(viewModel) { state -> !state.loading && names(state).isNotEmpty() }

        // Sorted by the default order, the connection date: Carla (3 November) before Bob (2 November).
        assertEquals(listOf("Carla Nunes", "Bob Durand"), names(viewModel.stateStream.value!!))
    }

    @Test
    fun aBadgeScannedOfflineWhileTheScreenIsOpenIsCounted() {
        signIn("alice@example.org", "alice")
        val viewModel = viewModel(selectedEventId = "e-food-live")
        viewModel.initialize()
        // Same wait as the first test, so the zero count below is read only after the first load
        // has settled.
        awaitState(viewModel) { state -> !state.loading && names(state).isNotEmpty() }
        assertEquals(0, viewModel.stateStream.value!!.offlineScansCount)

        // The scan is saved through a separate UtilityRepository built on the same two databases
        // as the view model's, so the view model can learn of it only from the database, not from
        // any call on itself.
        runBlocking { UtilityRepository(DatabaseFacade(DateProvider(), nonPurgeable, appDatabase), Dispatchers.IO).saveQrCode("BADGE-BOB-FOOD", "e-food-live") }

        // The count moves from 0 before the save to 1 after one saved code; the loop gives up
        // after 20 seconds and the assertion below then reports the actual count.
        awaitState(viewModel) { state -> state.offlineScansCount == 1 }
        assertEquals(1, viewModel.stateStream.value!!.offlineScansCount)
    }

    /**
     * Only the first group is read and only ContactEntry items are kept, so other item kinds in
     * the list are skipped. A state with no groups yields an empty list instead of failing.
     */
    private fun names(state: ContactsViewState): List<String> =
        state.contacts.firstOrNull()?.contacts.orEmpty().filterIsInstance<ContactEntry>()
            .map { "${it.person.data.firstName} ${it.person.data.lastName}" }

    private fun viewModel(selectedEventId: String): ContactsViewModel {
        // All four slots are trampoline, so Rx work runs synchronously on the calling thread
        // instead of on background threads.
        val schedulers = SchedulerProvider(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())
        val resources = ResourceProvider(backend.context.resources)
        // The events repository comes from CommunityTestSupport.inert; the other dependencies are
        // app classes wired on the backend's session manager, context and config.
        val base = BaseDependencies(
            sessionManager = backend.sessionManager,
            eventsRepository = CommunityTestSupport.inert(EventRepository2::class.java),
            exceptionHandler = ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulerProvider = schedulers,
            resourceProvider = resources,
            analyticsService = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson()),
        )
        // The same mapper chain as in ContactsTest, turning API contact nodes into contact rows.
        val contactsMapper = ContactsMapper(
            PublicPersonConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper()))),
            ContactStatusMapper(),
        )
        // Built on the backend's Apollo client and on appDatabase, the database the view model's
        // other repositories also share.
        val repository = ContactsRepository(
            CoreContactsApiClient(backend.apolloClient), appDatabase.getPendingConnectionDao(), PendingConnectionsMapper(),
            PendingConnectionMapper(), appDatabase, contactsMapper, ContactMapper(),
        )
        // Only the getters named here are answered; any other call on these proxies fails the
        // check in store. That failure shows at once if the view model starts using another
        // setting.
        val event = store<UserIdStore>("getUserId" to selectedEventId)
        val community = store<AuthTokenStore>("getToken" to null)
        val sortMode = store<ContactsSortModeStore>("getContactsSortMode" to null)
        return ContactsViewModel(
            base, sortMode, repository,
            UtilityRepository(DatabaseFacade(DateProvider(), nonPurgeable, appDatabase), Dispatchers.IO),
            ListContactsUseCase(community, event, repository),
            FetchContactsUseCase(community, event, repository, Dispatchers.IO),
            ContactsGroupingUseCase(ContactItemMapper(), ContactFilter()),
            event,
        )
    }

    /** A settings store holding fixed values: the getters named answer them, nothing else is used. */
    private inline fun <reified T> store(vararg values: Pair<String, Any?>): T {
        // mapOf keeps the last pair when a name is given twice.
        val answers = mapOf(*values)
        // A proxy can only implement interfaces, so T must be one. The reified T supplies both the
        // class loader and the single interface implemented.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            check(method.name in answers) { "${method.name} is not used here" }
            // A name mapped to null answers null, as getToken and getContactsSortMode do.
            answers[method.name]
        } as T
    }

    /** Runs the main looper until the screen's state matches (the view model's loads resume on it). */
    private fun awaitState(viewModel: ContactsViewModel, done: (ContactsViewState) -> Boolean) {
        // The loop is capped at 20 seconds. If the condition never holds it simply returns, and
        // the caller's assertion reports the failure.
        val until = System.currentTimeMillis() + 20_000
        // A null state counts as not done, so the wait goes on until a first state is posted.
        while (viewModel.stateStream.value?.let(done) != true && System.currentTimeMillis() < until) {
            // Idling runs the main-looper tasks queued so far; the sleep gives Dispatchers.IO work
            // time to post new ones.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        // The URL returned by webLogin carries both tokens as query parameters, and they are
        // copied into the session manager.
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
