/*
 * Builds the schedule-card creator by hand from the app graph's shared formatters and
 * repositories, adding a fixed clock and an event timezone served by reflective proxies. It then
 * feeds one booked meeting, flagged as clashing with the user's agenda, through
 * MyScheduleAgendaUiConverter. The proxies answer getTimezone, isDeviceTimezone and
 * getEventBasicInfo, and return null for any other method. The test checks that the row keeps the
 * conflict flag and the meeting's id, places its times in Oslo's zone, and hides attendance
 * feedback.
 */
package com.dravono.apps.feature.briledor.schedule

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.event.PersonData
import app.event2.EventFields
import app.generated.graphBindings
import app.meeting.MeetingData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingParticipant2
import app.meeting.MeetingStatus
import app.meeting.MeetingStatusChecker
import app.meeting.ParticipationStatus
import app.schedule.mapper.UserMeetingScheduleItem
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.ui.adapter.vh.meeting.AttendanceFeedbackAction
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingBadgeMapper
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MyParticipantStatusConverter
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleBookedMeetingWithConflictsStatusCreator
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.JoinButtonStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingDescriptionGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingJoinChecker
import com.dravono.apps.core.ui.model.meetings.MeetingParticipantsStateGenerator
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.ParticipantsTitleGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndDateTimeTextWithZoneGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import com.google.firebase.FirebaseApp
import event.SessionStatusResolver
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.PlaceData
import valrenex.FeedbackStatusGenerator
import valrenex.SelfParticipantValidator
import valrenex.ValreNexActionFactory
import java.lang.reflect.Proxy
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * My schedule at an event: a booked meeting that clashes with the user's agenda becomes
 * a schedule row carrying its card, the conflict flag and its times in the event's zone.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleAgendaUiConverterTest {
    /**
     * Firebase is initialized before the graph bindings are read, and only if no app exists yet
     * for this application.
     */
    private val graph = ApplicationProvider.getApplicationContext<Application>()
        .also { if (FirebaseApp.getApps(it).isEmpty()) FirebaseApp.initializeApp(it) }.graphBindings()
    /**
     * A fixed instant, so every relative time in the test is deterministic.
     */
    private val now = ZonedDateTime.parse("2026-06-10T10:00:00Z")
    /**
     * The clock returns the fixed instant and UTC, whatever the host machine's zone is.
     */
    private val clock = object : DateProvider() {
        override fun now() = now
        override fun zoneId(): ZoneId = ZoneId.of("UTC")
    }
    private val oslo = ZoneId.of("Europe/Oslo")
    /**
     * The event reports Oslo's zone id and false for using the device zone; any other getter
     * returns null, which would fail on unboxing if its return type were primitive.
     */
    private val event = Proxy.newProxyInstance(EventFields::class.java.classLoader, arrayOf(EventFields::class.java)) { _, method, _ ->
        when (method.name) { "getTimezone" -> oslo.id; "isDeviceTimezone" -> false; else -> null }
    } as EventFields
    /**
     * Serves the proxied event as a one-item flow from getEventBasicInfo; every other repository
     * method returns null.
     */
    private val events = Proxy.newProxyInstance(EventRepository2::class.java.classLoader, arrayOf(EventRepository2::class.java)) { _, method, _ ->
        if (method.name == "getEventBasicInfo") flowOf(event) else null
    } as EventRepository2
    /**
     * Resolves the current timezone setting from the proxied event and the fixed clock.
     */
    private val timezone = GetCurrentTimezoneSettingUseCase(events, clock)
    private val resources = graph.resourceProvider
    /**
     * The same timezone use case feeds all three time generators, so every time on the card
     * renders in one zone.
     */
    private val scheduleCard = ScheduleMeetingCreator(
        ParticipantsTitleGenerator(graph.accessRepository, resources),
        MyParticipantStatusConverter(),
        MeetingUiStateGenerator(
            BaseMeetingUiStateGenerator(
                MeetingDescriptionGenerator(resources), StartEndDateTimeTextWithZoneGenerator(graph.sessionTimeFormatter, timezone),
                graph.meetingLocationGenerator,
            ),
            MeetingParticipantsStateGenerator(), JoinButtonStateGenerator(MeetingJoinChecker(SessionStatusResolver(clock), MeetingStatusChecker())),
        ),
        MeetingBadgeMapper(),
        StartEndTimeTextGenerator(graph.sessionTimeFormatter, timezone),
        ZonedDateTimeConverter(timezone, graph.eventDateFormatter),
        graph.explanationMapper2,
        ValreNexActionFactory(FeedbackStatusGenerator(SelfParticipantValidator(graph.accessRepository), graph.feedbackConverter), graph.feedbackConverter),
    )
    /**
     * The converter wraps the card creator in the conflict-status creator, so a conflict flag on
     * the input reaches the row.
     */
    private val converter = MyScheduleAgendaUiConverter(graph.sessionDetailsMapper, ScheduleBookedMeetingWithConflictsStatusCreator(scheduleCard))

    @Test
    fun aBookedMeetingClashingWithTheAgendaIsListedWithItsConflictInTheEventsZone() = runBlocking {
        // The user's own participant entry, CONFIRMED; it is passed below both as the only
        // participant and as the organizer slot.
        val me = MeetingParticipant2.User(
            PersonData("person-a", "user-a", "e1", "Ann", "Lee", null, null, null, null, false, null, null),
            ParticipationStatus.CONFIRMED, "a", null, null,
        )
        // The meeting starts two hours after the clock's now, at 12:00 UTC, and ends at 13:00 UTC.
        val meeting = MeetingData(
            "m1", "e1", null, now.plusHours(2), now.plusHours(3), MeetingStatus.CONFIRMED, null,
            PlaceData("p1", "Table 4", "Hall B", null, false), null, listOf(me), me, null, null, null, null,
            false, null, null, null, false,
        )

        // The event's Oslo zone is passed in, and the item carries true as its agenda-conflict
        // flag.
        val row = converter.convertAgendaElement(
            "e1", EventTimezoneSetting.EventTimezone(oslo), UserMeetingScheduleItem(MeetingDataWithAgendaConflictStatus(meeting, true)),
        )

        assertTrue(row is MeetingWithConflictStatusWrapper)
        // The cast after the type check lets the following lines reach the wrapper's fields.
        row as MeetingWithConflictStatusWrapper
        assertTrue(row.meetingWithConflictStatus.hasUserAgendaConflict)
        assertEquals("m1", row.id)
        // 12:00 UTC shown at Oslo's summer offset +02:00 gives 14:00.
        assertEquals(ZonedDateTime.parse("2026-06-10T14:00+02:00[Europe/Oslo]"), row.startDateTime)
        // Only the end time's zone is checked, not its instant.
        assertEquals(oslo, row.endDateTime.zone)
        // The meeting starts after the clock's now, and the expected feedback action is Hidden.
        assertEquals(AttendanceFeedbackAction.Hidden, row.meetingWithConflictStatus.scheduleBookedMeeting.attendanceFeedbackAction)
    }
}
