/*
 * Builds the session-details tab view models by hand against a per-test backend that is logged in
 * before each test and stopped after it. parts() assembles the shared BaseDependencies and a
 * SessionRepository2 whose GraphQL client sits on the backend's Apollo client, mixing real
 * converters with collaborators from the app's graph and a few that fail if called. Each test
 * constructs one view model and calls initialize(), then onStart() to trigger the load. It polls
 * the state until the expected items or error appear, and asserts on ids and names.
 */
package com.dravono.apps.feature.sessions.details.attendees

import account.AppBackend
import account.waitFor
import android.app.Application
import app.attendee.list.AttendeeListItem
import app.connection2.UserInfoConverter
import app.event.BasicExhibitorDataConverter
import app.event.EventAdvertisementConverter
import app.event.ExhibitorConverter
import app.event.person.BasicPersonInfoConverter
import app.event.person.PresenceStatusMapper
import app.event.person.UserInfoMapper
import app.generated.graphBindings
import app.schedulers.SchedulerProvider
import chat.ChannelSimpleConverter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.RatedSessionRepositoryImpl
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.SessionRepository2
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.feature.community.CommunityTestSupport.Companion.inert
import com.google.gson.Gson
import connections.ConnectionStatusMapper
import event.AggregationConverter
import event.PaginationDataConverter
import filter.EventFilterGenerator
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.dravono.apps.feature.sessions.details.ProgramLinkedBravanoViewModel
import com.dravono.apps.feature.sessions.linked.LinkedProgramListViewModel
import app.listing.Program
import sessions.details.mapper.ListWithGroupHeadersGenerator
import com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersViewModel
import exhibitor.ui.EventExhibitorMapper
import exhibitor.ui.ExhibitorModel
import org.robolectric.RobolectricTestRunner
import people.converter.ConnectionStatusConverter
import people.converter.PersonConverter
import people.converter.PersonStatusConverter
import session.BasicInfoConverter
import session.SessionDetailsConverter
import session.SessionListInfoConverter
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * A session's details, its attendees tab: the attendees view model lists the event persons
 * of the users who bookmarked the session, from the stand-in server; a session asked for at an
 * event it is not part of leaves no placeholder rows and shows the server's error.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramAttendeesViewModelTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
        // blockingAwait holds the test until the login completes, so every view model starts with
        // a signed-in session manager.
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() = backend.stop()

    /**
     * The cast throws if the backend's context is not the Application that graphBindings() and the
     * resources are read from.
     */
    private val app get() = backend.context as Application

    /**
     * Returns an initialized view model for the attendees of sessionId at eventId; callers still
     * call onStart() to start loading.
     */
    private fun viewModel(sessionId: String, eventId: String): ProgramAttendeesViewModel {
        val (base, sessions) = parts()
        val converter = PersonConverter(PersonStatusConverter(ConnectionStatusConverter()))
        return ProgramAttendeesViewModel(base, sessions, converter, sessionId, SessionContext.Event(eventId, BookmarkState.DefaultSource))
            .also { it.initialize() }
    }

    private fun parts(): Pair<BaseDependencies, SessionRepository2> {
        // Trampoline runs work at once on the calling thread and fills the second slot, while the
        // other slots use background pools, so results arriving from io still need waitFor.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(app.resources)
        // A real tracker built from the backend's config; none of the tests assert on what it
        // records.
        val tracker = EventTracker(TrackingModule().createTrackingRepository(app, OkHttpClient(), schedulers, backend.config), Gson())
        val base = BaseDependencies(
            backend.sessionManager, inert(EventRepository2::class.java), ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulers, resources, tracker,
        )
        val aggregations = AggregationConverter()
        val exhibitors = BasicExhibitorDataConverter(BookmarkApiToBookmarkStateConverter(), aggregations)
        val basicInfo = BasicInfoConverter(aggregations)
        val people = BasicPersonInfoConverter(UserInfoMapper(PresenceStatusMapper(), UserInfoConverter(ConnectionStatusMapper())), aggregations)
        val client = CoreSessionApolloClient(backend.apolloClient, PaginationDataConverter(), people, EventFilterGenerator())
        val graph = app.graphBindings()
        // The two notUsed() slots and the two lambdas that call error() are collaborators no
        // tested path reaches; error() throws IllegalStateException with its message, so a path
        // that did reach them fails with a readable cause.
        val sessions = SessionRepository2(
            client, notUsed(), notUsed(),
            { error("no session details here") }, { error("no discussion here") }, ChannelSimpleConverter(), basicInfo,
            PaginationDataConverter(), SessionDetailsConverter(basicInfo, ExhibitorConverter(exhibitors), exhibitors, BookmarkApiToBookmarkStateConverter()),
            ExhibitorConverter(exhibitors), EventAdvertisementConverter(), graph.selectedEventRepository, graph.eventsCache,
            SessionListInfoConverter(aggregations), EventFilterGenerator(), RatedSessionRepositoryImpl(), Dispatchers.IO,
        )
        return base to sessions
    }

    /** A collaborator the tested paths never call, made without its constructor. */
    private inline fun <reified T> notUsed(): T {
        // Fetches the JVM's Unsafe singleton by reflection and calls allocateInstance, which
        // creates a T without running any constructor or initializer, so its fields hold default
        // values such as null and zero; the reified T supplies the class at each call site.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun theAttendeesOfASessionAreThePeopleWhoBookmarkedIt() {
        val model = viewModel("p-opening", "e-food-live")
        model.onStart()
        // An Empty item also makes the list non-empty, so the wait additionally requires that none
        // is present before people are counted.
        waitFor { model.state.items.isNotEmpty() && model.state.items.none { it is AttendeeListItem.Empty } }

        val people = model.state.items.filterIsInstance<AttendeeListItem.Person>()
        // Exactly one person, matched by its event-person id, shows that no other user was listed
        // for this session.
        assertEquals(listOf("ep-bob-food"), people.map { it.id })
        assertEquals("Bob", people.single().getPerson().basicInfo.firstName)
        // Once the items have arrived, the refreshing flag must be off again.
        assertFalse(model.state.isRefreshing)
    }

    @Test
    fun theSpeakersTabListsTheSessionsSpeakers() {
        val (base, sessions) = parts()
        val model = ProgramSpeakersViewModel(
            base, ResourceProvider(app.resources), PersonConverter(PersonStatusConverter(ConnectionStatusConverter())), sessions,
            SessionContext.Event("e-food-live", BookmarkState.DefaultSource), "p-opening",
        ).also { it.initialize() }
        model.onStart()
        waitFor { model.state.items.isNotEmpty() && model.state.items.none { it is AttendeeListItem.Empty } }

        // One section only: its header is left out.
        assertEquals(listOf("ep-alice-food"), model.state.items.map { it.id })
        assertEquals("Alice", (model.state.items.single() as AttendeeListItem.Person).getPerson().basicInfo.firstName)
    }

    @Test
    fun aSessionAskedForAtAnotherEventShowsTheServersErrorWithoutPlaceholders() {
        val model = viewModel("p-opening", "e-unknown")
        model.onStart()
        // Only the error is awaited; the state must then hold a message text and no items at all,
        // neither people nor Empty rows.
        waitFor { model.state.errorMessage != null }

        assertNotNull(model.state.errorMessage!!.message)
        assertTrue(model.state.items.isEmpty())
    }

    @Test
    fun theExhibitorsTabListsTheExhibitorsLinkedToTheSession() {
        val (base, sessions) = parts()
        val graph = app.graphBindings()
        // bookmarkExhibitorUseCase comes from the app's graph while sessions comes from parts(),
        // so the exhibitors are fetched through the same hand-built repository as in the other
        // tests.
        val model = ProgramLinkedBravanoViewModel(
            base, graph.bookmarkExhibitorUseCase, EventExhibitorMapper(), sessions, "p-opening",
            SessionContext.Event("e-food-live", BookmarkState.DefaultSource),
        ).also { it.initialize() }
        model.onStart()
        waitFor { model.state.items.isNotEmpty() }

        // single() fails if the tab lists none or more than one item, and the cast fails for any
        // other item kind.
        val exhibitor = model.state.items.single() as ExhibitorModel
        assertEquals("x-contoso" to "Contoso Foods", exhibitor.id to exhibitor.name)
    }

    @Test
    fun theLinkedSessionsTabListsTheSessionsLinkedToTheSession() {
        val (base, sessions) = parts()
        val graph = app.graphBindings()
        val model = LinkedProgramListViewModel(
            base, graph.bookmarkProgramUseCase, ListWithGroupHeadersGenerator(ResourceProvider(app.resources)), graph.sessionContextEditor,
            sessions, graph.sessionBookmarkRepository, graph.sessionDetailsMapper,
            SessionContext.Event("e-food-live", BookmarkState.DefaultSource), "p-opening",
        ).also { it.initialize() }
        model.onStart()
        // The items may include kinds other than Program, so both the wait and the assertion
        // consider Program rows only.
        waitFor { model.state.items.any { it is Program } }

        assertEquals(listOf("Cheese tasting"), model.state.items.filterIsInstance<Program>().map { it.title })
    }
}
