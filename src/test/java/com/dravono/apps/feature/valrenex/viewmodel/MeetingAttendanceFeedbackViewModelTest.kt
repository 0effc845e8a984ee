/*
 * Drives MeetingAttendanceFeedbackViewModel against an AppBackend. Each test signs in through the
 * backend's web login, builds the view model over a MeetingsRepositoryImpl wired from the
 * backend's Apollo clients and the app graph's converters, hands it one request and submits an
 * outcome. The test then polls with waitFor until the events value reaches a final SubmitState. It
 * checks the sheet state and, on success, the participants the backend's store keeps on the
 * meeting. JUnit builds a new class instance per test, so each test gets its own backend, which is
 * stopped after it.
 */
package com.dravono.apps.feature.valrenex.viewmodel

import account.AppBackend
import account.waitFor
import android.app.Application
import app.generated.graphBindings
import app.meeting.HostMeetingMapper
import app.meeting.MyMeetingsDataMapper
import bookedmeetings.BookedMeetingDataConverter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.MeetingStatusStore
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CoreSlotsApiClient
import com.dravono.apps.core.data.graphql.core.MeetingApiClient
import com.dravono.apps.core.data.repository.MeetingsRepositoryImpl
import com.dravono.apps.core.graphql.NetworkExceptionValidator
import com.dravono.apps.core.ui.ErrorMessageProvider
import feedback.JoinOutcome
import meetings.MeetingsConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valrenex.FeedbackConverter

/**
 * The attendance feedback sheet's answer on a meeting is kept by the stand-in server as the
 * user's participant's feedback and the sheet closes; an answer the server refuses keeps the sheet
 * on the request with the error.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingAttendanceFeedbackViewModelTest {
    /**
     * Owns the context, the Apollo and core clients, the session manager and the server store that
     * the helpers and assertions all read from.
     */
    private val backend = AppBackend()

    /**
     * Runs after every test, including one whose assertion failed.
     */
    @After
    fun stop() = backend.stop()

    /**
     * The default mode keeps the sheet open until the server answers; only the third test passes
     * the other mode.
     */
    private fun viewModel(mode: SubmissionMode = SubmissionMode.ADVANCE_AFTER_RESPONSE): MeetingAttendanceFeedbackViewModel {
        val app = backend.context as Application
        // The converters and the attendance feedback mapper come from the application's generated
        // graph, so the repository maps data the same way the app does.
        val graph = app.graphBindings()
        val meetings = MeetingsRepositoryImpl(
            backend.apolloClient, backend.coreClient, MeetingApiClient(backend.apolloClient), CoreSlotsApiClient(backend.apolloClient),
            graph.meetingConflictDataConverter, graph.meetingDetailsConverter, graph.userAgendaConflictsDataConverter,
            MyMeetingsDataMapper(HostMeetingMapper(graph.meetingConflictDataConverter)),
            MeetingsConverter(BookedMeetingDataConverter(graph.meetingConflictDataConverter)), graph.slotConverter,
            graph.attendanceFeedbackMapper, PayloadErrorHandler(), MeetingStatusStore(),
        )
        // Turns a failed submission into the message the Failed event carries, using the app's
        // string resources.
        val errors = ErrorMessageProvider(ResourceProvider(app.resources), NetworkExceptionValidator())
        return MeetingAttendanceFeedbackViewModel(mode, meetings, FeedbackConverter(), errors)
    }

    /**
     * Only the meeting id varies between tests; the participant name is what the refused-answer
     * test expects to see still shown.
     */
    private fun request(meetingId: String) = ValreNexRequest(meetingId, "Bob Durand", "Contoso", null, "1 Jan 2024", null)

    /**
     * Each test calls this before building the view model, so the session manager already holds
     * both tokens when the first request is sent.
     */
    private fun signIn() {
        val callback = backend.webLogin("alice@example.org", "alice")
        // The tokens are read from the login callback's query parameters and stored on the session
        // manager, which the backend's clients share.
        backend.sessionManager.refreshToken = callback.queryParameter("refresh_token")
        backend.sessionManager.accessToken = callback.queryParameter("access_token")
    }

    @Test
    fun theAnswerIsKeptAsTheUsersFeedbackAndTheSheetCloses() {
        signIn()
        val model = viewModel()
        // A single request, so one successful answer leaves none pending and the events reach
        // AllRequestsHandled.
        model.setRequests(listOf(request("mt-bob-alice")))
        model.submitFeedback(JoinOutcome.JOINED_VALUABLE)
        waitFor { model.events.value == SubmitState.AllRequestsHandled }

        // In the default mode the sheet closes automatically only after the server accepted the
        // answer.
        assertEquals(FeedbackSheetState.Dismissal.Auto, model.state.value)
        @Suppress("UNCHECKED_CAST")
        val participants = backend.server.store.find("meetings", "mt-bob-alice")!!["participants"] as List<Map<String, Any?>>
        assertEquals("JOINED_VALUABLE", participants.single { it["id"] == "mpa-alice" }["attendanceFeedback"])
        // The other participant's feedback stays empty, which shows the answer was written only on
        // the signed-in user's participant.
        assertEquals(null, participants.single { it["id"] == "mpa-bob" }["attendanceFeedback"])
    }

    @Test
    fun aRefusedAnswerKeepsTheRequestShownWithTheError() {
        signIn()
        val model = viewModel()
        // No meeting with this id is in the store, so the server refuses the answer.
        model.setRequests(listOf(request("mt-unknown")))
        model.submitFeedback(JoinOutcome.DIDNT_HAPPEN)
        waitFor { model.events.value is SubmitState.Failed }

        // The Failed event names the meeting whose answer was refused.
        assertEquals("mt-unknown", (model.events.value as SubmitState.Failed).meetingId)
        val shown = model.state.value as FeedbackSheetState.ShowValreNexRequest
        // No feedback is recorded on the request still shown, so the user can answer it again.
        assertEquals(null, shown.currentFeedback)
        assertTrue(shown.participantName == "Bob Durand")
    }

    /** The meeting screen's mode closes the sheet at once; a refused answer reports the error and leaves it closed. */
    @Test
    fun aRefusedAnswerInTheMeetingScreensModeLeavesTheSheetClosed() {
        signIn()
        // In this mode the sheet advances before the server answers.
        val model = viewModel(SubmissionMode.ADVANCE_IMMEDIATELY)
        model.setRequests(listOf(request("mt-unknown")))
        model.submitFeedback(JoinOutcome.DIDNT_HAPPEN)
        waitFor { model.events.value is SubmitState.Failed }

        // Even though the submission failed, the state is the same automatic dismissal the default
        // mode reaches only on success.
        assertEquals(FeedbackSheetState.Dismissal.Auto, model.state.value)
    }
}
