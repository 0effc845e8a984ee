/*
 * Declares the meeting operations the data layer offers: suspend calls that read, change and
 * delete meetings, plus streams for watching them. Most streams are coroutine Flows, but the
 * meeting schedule is an RxJava Observable, so callers work with both libraries.
 */
package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Observable
import usermeetings.UserMeetingsData
import kotlinx.coroutines.flow.Flow
import app.meeting.AttendanceFeedback
import app.meeting.MeetingAndRoundtableData
import app.meeting.MeetingData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingDetailWithReschedulableSlotAvailability
import app.meeting.MeetingEvent
import app.meeting.MyMeetingsData
import app.meeting.UserAgendaConflictsData
import meetings.MeetingsScope

interface MeetingsRepository {

    suspend fun getMeetingSlots(eventId: String): List<MeetingData>

    suspend fun cancelMeeting(meetingId: String)

    suspend fun deleteMeeting(meetingId: String)

    suspend fun getMeeting2(meetingId: String): MeetingDetailWithReschedulableSlotAvailability

    fun observeMeeting(eventId: String, meetingId: String): Flow<UserAgendaConflictsData>

    /**
     * meetingsLimit is nullable, so implementations decide how a missing limit is handled.
     */
    fun observeMeetings(
        userId: String,
        eventId: String,
        eventPersonId: String,
        meetingsLimit: Int?,
    ): Flow<UserMeetingsData>

    /**
     * The count stream can emit null as well as numbers.
     */
    fun observeExhibitorMeetingCount(
        exhibitorId: String,
        eventId: String,
    ): Flow<Int?>

    suspend fun getMeetingDetails(meetingId: String): MeetingAndRoundtableData

    suspend fun addMeetingNote(meetingId: String, description: String?): MeetingData

    fun observeMeetingUpdates(): Flow<MeetingEvent>

    fun observeMeetingStatus(eventId: String, userId: String): Flow<MeetingsScope>

    fun observeExhibitorStatus(eventId: String, exhibitorId: String): Flow<MeetingsScope>

    /**
     * Returns the meeting paired with its agenda conflict status, so the caller gets the conflict
     * state in the same reply.
     */
    suspend fun setParticipation(
        participantId: String,
        going: Boolean,
    ): MeetingDataWithAgendaConflictStatus

    suspend fun submitFeedback(
        meetingId: String,
        feedback: AttendanceFeedback,
    ): MeetingDataWithAgendaConflictStatus

    /**
     * Takes and returns the same detail type, so the result can replace the caller's copy.
     */
    suspend fun saveMeeting(
        meetingData: MeetingDetailWithReschedulableSlotAvailability,
        going: Boolean,
    ): MeetingDetailWithReschedulableSlotAvailability

    /**
     * Unlike the other streams, this returns an RxJava Observable, so callers subscribe rather
     * than collect.
     */
    fun observeMeetingSchedule(
        eventId: String,
    ): Observable<MyMeetingsData>

    suspend fun hasMeetings(eventId: String): Boolean
}
