/*
 * Builds meeting card UI states from MeetingData using real generators taken from the test
 * application's graph bindings, with a clock fixed at 10:00 UTC. It then checks the schedule card,
 * the participant card, the conflict view holder and MeetingAdapter's diffing. The event
 * repository proxy emits one event whose zone is Oslo, not the device's, so timezone-aware texts
 * come out in Oslo time. meeting() places each meeting by minute offsets from that clock, and
 * person() derives ids and names from a short suffix. A card made by a creator is what the view
 * holder binds and the adapter diffs.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import account.waitFor
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import org.robolectric.Robolectric
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictViewHolder
import androidx.test.core.app.ApplicationProvider
import app.event.PersonData
import app.event2.EventFields
import app.generated.graphBindings
import app.meeting.MeetingData
import app.meeting.MeetingOrganizerChecker
import app.meeting.MeetingParticipant2
import app.meeting.MeetingStatus
import app.meeting.MeetingStatusChecker
import app.meeting.ParticipationStatus
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.ui.adapter.vh.meeting.AttendanceFeedbackAction
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingAdapter
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeetingCardViewHolder
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingActionState
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingFactory
import com.dravono.apps.core.ui.adapter.vh.meeting.UserActionStatus
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2
import com.dravono.apps.core.ui.model.meetings.JoinButtonStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingDescriptionGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingJoinChecker
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus
import com.dravono.apps.core.ui.model.meetings.MeetingStatusGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.ParticipantsTitleGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import event.SessionStatusResolver
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.PlaceData
import java.lang.reflect.Proxy
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The meeting cards of the schedule, agenda and profiles (job: a booked meeting's card): the
 * join button while the meeting can be joined, the participants line from three participants
 * on, the invitation badge and answer section for a pending invitation, its expiry in the event's
 * zone; the card bound with an agenda conflict (answer, conflict sheet, open); and the
 * participant card's action section (the user's own answer for the organizer, the participant's
 * answer otherwise); a meeting section resubmitted with a meeting moved in time updates its row in
 * place.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingCardTest {
    /**
     * Resource provider, formatters and repositories come from the application graph, so expected
     * texts are computed through the same resources and formatters instead of written as literals.
     */
    private val graph = ApplicationProvider.getApplicationContext<Application>().graphBindings()
    private val now = ZonedDateTime.parse("2026-06-10T10:00:00Z")
    /**
     * A fixed now makes the offsets passed to meeting() decide whether a meeting has started: -5
     * means it started five minutes ago.
     */
    private val clock = object : DateProvider() {
        override fun now() = now
        override fun zoneId(): ZoneId = ZoneId.of("UTC")
    }
    /**
     * Differs from the clock's UTC zone, so an expiry text matching Oslo time shows the conversion
     * into the event's zone happened.
     */
    private val oslo = ZoneId.of("Europe/Oslo")

    /** The event's timezone setting: its own zone, Oslo. */
    private val event = Proxy.newProxyInstance(EventFields::class.java.classLoader, arrayOf(EventFields::class.java)) { _, method, _ ->
        when (method.name) { "getTimezone" -> oslo.id; "isDeviceTimezone" -> false; else -> null }
    } as EventFields
    /**
     * Only getEventBasicInfo is answered, with a one-item flow of the Oslo event; every other call
     * returns null.
     */
    private val events = Proxy.newProxyInstance(EventRepository2::class.java.classLoader, arrayOf(EventRepository2::class.java)) { _, method, _ ->
        if (method.name == "getEventBasicInfo") flowOf(event) else null
    } as EventRepository2
    /**
     * Reads the event's zone setting from events; the clock is passed alongside it.
     */
    private val timezone = GetCurrentTimezoneSettingUseCase(events, clock)
    private val resources = graph.resourceProvider
    /**
     * Decides the join button from the meeting's timing, checked against the fixed clock, and from
     * its status.
     */
    private val joinButton = JoinButtonStateGenerator(MeetingJoinChecker(SessionStatusResolver(clock), MeetingStatusChecker()))
    private val base = BaseMeetingUiStateGenerator(
        MeetingDescriptionGenerator(resources), StartEndDateTimeTextWithZoneGenerator(graph.sessionTimeFormatter, timezone), graph.meetingLocationGenerator,
    )
    /**
     * Converts an invitation's expiry into the event's zone and formats it with the event date
     * formatter.
     */
    private val expiry = ZonedDateTimeConverter(timezone, graph.eventDateFormatter)
    /**
     * The ScheduleBookedMeetingFactory throws on use; every test here passes
     * includeAttendanceFeedback = false.
     */
    private val scheduleCard = ScheduleMeetingCreator(
        ParticipantsTitleGenerator(graph.accessRepository, resources),
        MyParticipantStatusConverter(),
        MeetingUiStateGenerator(base, MeetingParticipantsStateGenerator(), joinButton),
        MeetingBadgeMapper(),
        StartEndTimeTextGenerator(graph.sessionTimeFormatter, timezone),
        expiry,
        graph.explanationMapper2,
        object : ScheduleBookedMeetingFactory { override fun create(meetingData: MeetingData) = error("feedback not asked for") },
    )
    /**
     * The participant card reuses base, joinButton and expiry, and adds
     * MeetingActionStateConverter for its action section.
     */
    private val participantCard = InternalParticipantBookedMeetingCreator(
        base, joinButton, MeetingActionStateConverter(MeetingStatusGenerator(), MeetingOrganizerChecker(), MyParticipantStatusConverter()),
        expiry, graph.explanationMapper2,
    )

    /**
     * The suffix builds every id and name, e.g. "g" gives person-g, user-g and the display name
     * "Firstg Lastg" expected in the participant card test. An optional expiry marks an invitation
     * deadline.
     */
    private fun person(id: String, status: ParticipationStatus, expires: ZonedDateTime? = null) = MeetingParticipant2.User(
        PersonData("person-$id", "user-$id", "e1", "First$id", "Last$id", null, null, null, null, false, null, null),
        status, id, expires, null,
    )

    /**
     * start is minutes from now and the meeting lasts 30 minutes, e.g. 60 gives 11:00 to 11:30
     * UTC. Ids are always m1 and e1; virtual decides which MeetingLocation kind the card gets.
     */
    private fun meeting(
        start: Long, status: MeetingStatus, virtual: Boolean, participants: List<MeetingParticipant2>, user: MeetingParticipant2?,
        organizer: MeetingParticipant2? = null,
    ) = MeetingData(
        "m1", "e1", null, now.plusMinutes(start), now.plusMinutes(start + 30), status, null,
        PlaceData("p1", "Table 4", "Hall B", null, virtual), organizer, participants, user, null, null, null, null,
        false, null, null, null, false,
    )

    @Test
    fun aPendingInvitationToAVirtualMeetingInProgressWithThreePeople() = runBlocking {
        // One day after now, so the expected text is that instant shown in Oslo time.
        val invitationEnds = now.plusDays(1)
        val me = person("a", ParticipationStatus.PENDING, invitationEnds)
        // The meeting started five minutes ago and is virtual, so a call can be joined now; the
        // user is one of three participants.
        val data = meeting(-5, MeetingStatus.CONFIRMED, virtual = true, listOf(me, person("b", ParticipationStatus.CONFIRMED), person("c", ParticipationStatus.CONFIRMED)), me)

        val card = scheduleCard.createBookedMeeting("e1", data, includeAttendanceFeedback = false)

        assertEquals(JoinButtonState.CallAvailable(audioOnly = false), card.joinButtonState)
        // The count argument is 2: the three participants minus the user.
        assertEquals(resources.getStringWithArgs(com.dravono.apps.core.ui.base.ResourceIds.OTHER_PARTICIPANTS_COUNT, 2), card.participantsText)
        assertEquals(MeetingBadgeStyle.INVITATION, card.meetingStatus)
        assertEquals(JoinButtonState2.NotSelectedYet, card.myParticipantStatusActionSection)
        assertEquals(graph.eventDateFormatter.formatDateTime(invitationEnds.withZoneSameInstant(oslo)), card.expirationDateText)
        assertTrue(card.location is MeetingLocation.VirtualLocation)
        assertEquals(AttendanceFeedbackAction.Hidden, card.attendanceFeedbackAction)
    }

    @Test
    fun aConfirmedOneToOneMeetingInAHallNotYetStartedHasNoJoinButtonParticipantsLineOrAnswer() = runBlocking {
        // The meeting is an hour away, with two participants and a physical place. So there is no
        // join button, no participants line below three people, no pending answer and no expiry.
        val me = person("a", ParticipationStatus.CONFIRMED)
        val data = meeting(60, MeetingStatus.CONFIRMED, virtual = false, listOf(me, person("b", ParticipationStatus.CONFIRMED)), me)

        val card = scheduleCard.createBookedMeeting("e1", data, includeAttendanceFeedback = false)

        assertEquals(JoinButtonState.Hide, card.joinButtonState)
        assertNull(card.participantsText)
        assertEquals(MeetingBadgeStyle.CONFIRMED, card.meetingStatus)
        assertEquals(JoinButtonState2.Hide, card.myParticipantStatusActionSection)
        assertNull(card.expirationDateText)
        assertTrue(card.location is MeetingLocation.PhysicalLocation)
    }

    @Test
    fun theParticipantCardShowsTheUsersOwnAnswerForTheOrganizerAndTheParticipantsAnswerOtherwise() = runBlocking {
        // The user is still pending, the organizer has confirmed and the guest has declined.
        val me = person("a", ParticipationStatus.PENDING)
        val organizer = person("o", ParticipationStatus.CONFIRMED)
        val guest = person("g", ParticipationStatus.DECLINED)
        val data = meeting(60, MeetingStatus.PENDING, virtual = true, listOf(me, organizer, guest), me, organizer)

        // Asked for the organizer, the section carries the user's own pending answer. Asked for
        // the guest, it shows the guest's DECLINED answer with the name built by person().
        assertEquals(UserActionStatus(JoinButtonState2.NotSelectedYet), participantCard.createBookedMeeting("e1", data, false, organizer).status)
        assertEquals(MeetingActionState.Show(MeetingResponseStatus.DECLINED, "Firstg Lastg"), participantCard.createBookedMeeting("e1", data, false, guest).status)
        assertEquals(MeetingActionState.Idle, participantCard.createBookedMeeting("e1", data, true, null).status)
    }

    @Test
    fun aPendingInvitationCardWithAnAgendaConflictOffersTheAnswerAndTheConflictSheet() = runBlocking {
        // A pending invitation an hour away at a physical place, so the card has an expiry text
        // and an accept/decline section.
        val me = person("a", ParticipationStatus.PENDING, now.plusDays(1))
        val data = meeting(60, MeetingStatus.CONFIRMED, virtual = false, listOf(me, person("b", ParticipationStatus.CONFIRMED)), me)
        val card = scheduleCard.createBookedMeeting("e1", data, includeAttendanceFeedback = false)
        val clicks = mutableListOf<String>()
        // Logs each callback as text so the assertion can check which click reached which
        // callback, and in what order.
        val callbacks = object : ScheduleBookedMeetingWithConflictViewHolder.ScheduledMeetingCardCallbacks {
            override fun onItemClicked(meetingId: String) { clicks += "open $meetingId" }
            override fun onCallClicked(meetingId: String) { clicks += "call $meetingId" }
            override fun onPrimaryActionClicked(meetingId: String) { clicks += "accept $meetingId" }
            override fun onSecondaryActionClicked(meetingId: String) { clicks += "decline $meetingId" }
            override fun onConflictClicked(meetingId: String, showConflictWithActionButtons: Boolean) { clicks += "conflicts $meetingId $showConflictWithActionButtons" }
        }
        // A set-up activity gives the view holder a themed context to inflate its layout.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val holder = ScheduleBookedMeetingWithConflictViewHolder.create(FrameLayout(activity), callbacks)
        val coloring = AppColoring(Color.BLUE, Color.MAGENTA, Color.BLACK)

        // Bound with a conflict, the card shows the status text and the expiry text and hides the
        // single action button in favour of the accept/decline pair.
        holder.bindWithConflict(ScheduleBookedMeetingWithConflictStatus(card, hasUserAgendaConflict = true), coloring)
        assertEquals(View.VISIBLE, holder.binding.statusText.visibility)
        assertEquals(card.expirationDateText, holder.binding.invitationExpirationText.text.toString())
        assertEquals(View.GONE, holder.binding.actionButton.visibility)
        // Primary button, conflict link and whole card, in that order; the conflict callback
        // receives true.
        holder.binding.acceptDeclineView.binding.primaryButton.performClick()
        holder.binding.underlinedButton.performClick()
        holder.itemView.performClick()
        assertEquals(listOf("accept m1", "conflicts m1 true", "open m1"), clicks)

        // Without a conflict the card offers no conflict sheet.
        holder.bindWithConflict(ScheduleBookedMeetingWithConflictStatus(card, hasUserAgendaConflict = false), coloring)
        // The activity is torn down only after rebinding; the last assertion reads the holder's
        // view state directly.
        controller.pause().stop().destroy()
        // Without a conflict the underlined conflict link is hidden.
        assertEquals(View.GONE, holder.binding.underlinedButton.visibility)
    }

    @Test
    fun aMeetingMovedToAnotherTimeIsRedrawnInPlaceWhenItsSectionIsResubmitted() = runBlocking {
        val me = person("a", ParticipationStatus.CONFIRMED)
        val people = listOf(me, person("b", ParticipationStatus.CONFIRMED))
        // The same meeting id with a start moved from 60 to 120 minutes ahead.
        val before = participantCard.createBookedMeeting("e1", meeting(60, MeetingStatus.CONFIRMED, virtual = false, people, me), false, null)
        val after = participantCard.createBookedMeeting("e1", meeting(120, MeetingStatus.CONFIRMED, virtual = false, people, me), false, null)
        val adapter = MeetingAdapter(object : ParticipantBookedMeetingCardViewHolder.ParticipantBookedMeetingCallbacks {
            override fun onMeetingClick(meetingId: String) {}
            override fun onAcceptClick(meetingId: String) {}
            override fun onDeclineClick(meetingId: String) {}
            override fun onConflictClick(meetingId: String, showActionButtons: Boolean) {}
        })
        val updates = mutableListOf<String>()
        // RecyclerView routes change notifications, with or without payload, through the
        // three-argument onItemRangeChanged. Moves are not logged.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { updates += "changed $positionStart" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updates += "inserted $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updates += "removed $positionStart" }
        })
        // Clears the notifications from the first submission so only the second diff is checked.
        adapter.submitList(listOf(before))
        updates.clear()

        var committed = false
        // ListAdapter diffs on a background thread; the commit callback sets committed once the
        // new list is in place and its changes have been dispatched.
        adapter.submitList(listOf(after)) { committed = true }
        waitFor(10_000) { committed }

        // A single change at row 0, with no removal or insert: the diff matched the moved meeting
        // as the same item with changed content.
        assertEquals(listOf("changed 0"), updates)
    }
}
