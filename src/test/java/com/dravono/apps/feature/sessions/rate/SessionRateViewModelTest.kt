/*
 * Tests SessionRateViewModel against AppBackend's server, with a per-test login and a hand-built
 * SessionRepository2. `viewModel` wires the converters, the Apollo client and the repository, then
 * returns the model already initialised for the tasting. Tests call the rating, feedback and send
 * methods in the order a user would. They poll `sendState` or the error state, then check both the
 * server store and the model's loading flag.
 */
package com.dravono.apps.feature.sessions.rate

import account.AppBackend
import account.waitFor
import android.app.Application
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.BasicInfoConverter
import session.SessionDetailsConverter
import session.SessionListInfoConverter
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * A session's rating and comment sent from the rating screen's view model are kept by the
 * stand-in server for the signed-in user; a rating the server refuses shows its error.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRateViewModelTest {
    /**
     * Fresh for each test, so evaluations stored by one test are not seen by the next.
     */
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
        // Blocks until the login completes, so the send calls act as the signed-in user.
        backend.accessRepository().loginWithCredentials("alice@example.org", "alice-secret").blockingAwait()
    }

    @After
    fun stop() = backend.stop()

    private fun viewModel(eventId: String): SessionRateViewModel {
        val app = backend.context as Application
        // Trampoline replaces the main thread, so results meant for the UI run immediately on
        // whichever thread delivers them, without a looper.
        val schedulers = SchedulerProvider(Schedulers.io(), Schedulers.trampoline(), Schedulers.computation(), Schedulers.single())
        val resources = ResourceProvider(app.resources)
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
        // The two `notUsed()` values and the two failing lambdas cover collaborators the rating
        // path does not reach. A call into any of them fails the test.
        val sessions = SessionRepository2(
            client, notUsed(), notUsed(),
            { error("no session details here") }, { error("no discussion here") }, ChannelSimpleConverter(), basicInfo,
            PaginationDataConverter(), SessionDetailsConverter(basicInfo, ExhibitorConverter(exhibitors), exhibitors, BookmarkApiToBookmarkStateConverter()),
            ExhibitorConverter(exhibitors), EventAdvertisementConverter(), graph.selectedEventRepository, graph.eventsCache,
            SessionListInfoConverter(aggregations), EventFilterGenerator(), RatedSessionRepositoryImpl(), Dispatchers.IO,
        )
        // The model starts with a rating of 0 and no feedback, and only the event id varies
        // between tests; `initialize()` runs before the model is returned.
        return SessionRateViewModel(RateSessionData("p-tasting", "Cheese tasting", eventId, 0F, null, null), base, sessions)
            .also { it.initialize() }
    }

    /** A collaborator the tested paths never call, made without its constructor. */
    private inline fun <reified T> notUsed(): T {
        // `allocateInstance` makes a T without running its constructor, so its fields stay at
        // their defaults.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun aRatingAndCommentSentAreKeptByTheServer() {
        val model = viewModel("e-food-live")
        // The rating is set before the feedback and then sent, as on the screen.
        model.onRatingChanged(5F)
        model.onFeedbackChanged("Great cheeses")
        model.onSendClicked()
        waitFor { model.sendState.value == SubmitResult.Success }

        val tasting = backend.server.store.list("plannings").first { it["id"] == "p-tasting" }
        // The server stores the grade as 5.0, a double, next to the comment, keyed by the user's
        // id.
        assertEquals(mapOf("grade" to 5.0, "comment" to "Great cheeses"), (tasting["evaluations"] as Map<*, *>)["u-alice"])
        assertFalse(model.state.isLoading)
    }

    @Test
    fun aRatingTheServerRefusesShowsItsErrorAndCanBeSentAgain() {
        // The server refuses the rating because the event id is not one it holds.
        val model = viewModel("e-unknown")
        model.onRatingChanged(3F)
        model.onSendClicked()
        // The test waits for the error instead of a send result, because a refused rating never
        // reaches Success.
        waitFor { model.state.errorMessage != null }

        assertNotNull(model.state.errorMessage!!.message)
        assertFalse(model.state.isLoading)
        // After the failure the loading flag is cleared and `sendState` is still None, so the
        // model can send again.
        assertEquals(SubmitResult.None, model.sendState.value)
    }
}
