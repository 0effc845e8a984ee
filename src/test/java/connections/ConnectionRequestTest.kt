package connections

import account.AppBackend
import app.contacts.model.ContactStatus
import com.dravono.apps.core.data.PersonIdentifier
import com.dravono.apps.core.data.PersonStatusChange
import account.unused
import com.dravono.apps.core.data.repository.BadgeScanRepository
import android.os.Looper
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.graphql.core.RequestMessageSuggestionsApiClient
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.MessageSuggestionsRepository
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.briledor.meet.SlotMapper
import com.dravono.apps.feature.community.CommunityTestSupport
import com.dravono.apps.feature.people.connection.ActionState
import com.dravono.apps.feature.people.connection.ConnectionRequestViewModel
import com.dravono.apps.feature.people.connection.ConnectionRequestViewState
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.EventTracker
import tracking2.TrackingModule

/**
 * A connection request sent from a person's profile at an event, through the request
 * screen's view model, the app's user repository and its core client, reaches the stand-in server
 * and the person is reported as pending; a second request to the same person is refused and the
 * screen shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionRequestTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aRequestToAPersonAtAnEventIsRecordedAndASecondOneIsRefused() {
        signIn("alice@example.org", "alice")
        val dana = Person("ep-dana-food", "Dana", "Keller", null)
        val viewModel = viewModel(dana, PersonContext.Event("e-food-live"))
        awaitState(viewModel) { it.messageSuggestions.isNotEmpty() }
        assertEquals(
            listOf("Hello Dana, I am Alice. I would like to connect with you at Food Expo Online.", "Hi Dana, I would be glad to hear more about Fabrikam."),
            viewModel.state().messageSuggestions.toList(),
        )
        // No meeting slots can be looked up here (SlotsRepository is not in the build yet): a failed
        // lookup keeps the "meet instead" button hidden.
        assertEquals(ActionState.Hidden, viewModel.state().meetingInsteadButtonState)

        viewModel.sendRequest("u-dana", PersonContext.Event("e-food-live"), "Hello Dana")
        awaitState(viewModel) { it.requested }

        assertTrue(viewModel.state().requested)
        val sent = backend.server.store.list("connectionRequests").single()
        assertEquals(listOf("u-alice", "u-dana", "e-food-live", null, "Hello Dana"), listOf(sent["fromUserId"], sent["toUserId"], sent["eventId"], sent["communityId"], sent["message"]))
        assertEquals(listOf(PersonStatusChange(PersonIdentifier.User("u-dana"), ContactStatus.PENDING)), statusChanges.reported)

        viewModel.sendRequest("u-dana", PersonContext.Event("e-food-live"), "  ")
        awaitState(viewModel) { it.errorMessage != null }
        assertNotNull(viewModel.state().errorMessage)
        assertEquals(1, backend.server.store.list("connectionRequests").size)
    }

    /** A refused request shows its error and ends the loading that sending it began. */
    @Test
    fun aRefusedRequestEndsTheLoading() {
        signIn("alice@example.org", "alice")
        val viewModel = viewModel(Person("ep-dana-food", "Dana", "Keller", null), PersonContext.Event("e-food-live"))
        viewModel.sendRequest("u-dana", PersonContext.Event("e-food-live"), "Hello Dana")
        awaitState(viewModel) { it.requested }

        viewModel.sendRequest("u-dana", PersonContext.Event("e-food-live"), "Hello again")
        awaitState(viewModel) { it.errorMessage != null }
        assertEquals(listOf(true, false), listOf(viewModel.state().errorMessage != null, viewModel.state().isLoading))
    }

    private fun viewModel(person: Person, context: PersonContext): ConnectionRequestViewModel {
        val schedulers = SchedulerProvider(Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline(), Schedulers.trampoline())
        val resources = ResourceProvider(backend.context.resources)
        val base = BaseDependencies(
            sessionManager = backend.sessionManager,
            eventsRepository = CommunityTestSupport.inert(EventRepository2::class.java),
            exceptionHandler = ErrorMessageProvider(resources, NetworkExceptionValidator()),
            schedulerProvider = schedulers,
            resourceProvider = resources,
            analyticsService = EventTracker(TrackingModule().createTrackingRepository(backend.context, OkHttpClient(), schedulers, backend.config), Gson()),
        )
        return ConnectionRequestViewModel(
            base, person, context, connectionRequests(), unused(), SlotMapper(),
            MessageSuggestionsRepository(RequestMessageSuggestionsApiClient(backend.apolloClient)),
        )
    }

    /** The person status changes the repository reports (the people lists and profiles follow them). */
    private val statusChanges = RecordedStatusChanges()

    private fun connectionRequests(): BadgeScanRepository = UserRepositories.create(backend, statusChanges).repository

    private fun ConnectionRequestViewModel.state(): ConnectionRequestViewState = stateStream.value!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the screen's state matches (the view model's loads resume on it). */
    private fun awaitState(viewModel: ConnectionRequestViewModel, done: (ConnectionRequestViewState) -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done(viewModel.state()) && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
    }

    /** Signs in through the stand-in's web login and stores the session's tokens as the app does. */
    private fun signIn(email: String, password: String) {
        val callback = backend.webLogin(email, password)
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }
}
