/*
 * Checks MeetingJoinChecker.joinInfo against a clock fixed at one instant, with start and end
 * given as minute offsets from it. Join info is expected only for confirmed or pending meetings in
 * progress that are virtual or have a roundtable, with isAudioOnly following the roundtable. Every
 * other case gives null.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meeting.MeetingStatus
import app.meeting.MeetingStatusChecker
import app.meeting.RoundtableData
import com.dravono.apps.core.common.DateProvider
import event.SessionStatusResolver
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Whether a meeting offers its join button now, and with video or audio only. */
class MeetingJoinCheckerTest {
    /**
     * The DateProvider override below returns this instant, so status resolution does not depend
     * on the real clock.
     */
    private val now = ZonedDateTime.parse("2026-06-10T10:00:00Z")
    private val checker = MeetingJoinChecker(
        SessionStatusResolver(object : DateProvider() { override fun now() = now }),
        MeetingStatusChecker(),
    )
    /**
     * Used only with a non-virtual meeting; the second assertion shows it yields an audio-only
     * join.
     */
    private val audioRoundtable = RoundtableData("rt", null, null, true, true, false, false, null)

    /**
     * start and end are minutes from now: -5 and 25 mean the meeting began five minutes ago and
     * ends in 25.
     */
    private fun join(status: MeetingStatus?, start: Long, end: Long, virtual: Boolean, roundtable: RoundtableData?) =
        checker.joinInfo(virtual, status, now.plusMinutes(start), now.plusMinutes(end), roundtable)

    @Test
    fun aConfirmedOrPendingMeetingInProgressJoinsWhenVirtualOrWithItsRoundtablesAudioMode() {
        assertEquals(MeetingJoinInfo(isAudioOnly = false), join(MeetingStatus.CONFIRMED, -5, 25, virtual = true, roundtable = null))
        assertEquals(MeetingJoinInfo(isAudioOnly = true), join(MeetingStatus.PENDING, -5, 25, virtual = false, roundtable = audioRoundtable))
    }

    @Test
    fun aPhysicalCanceledNotStartedOrEndedMeetingCannotBeJoined() {
        // Physical and without a roundtable, so there is nothing to join even while it is in
        // progress.
        assertNull(join(MeetingStatus.CONFIRMED, -5, 25, virtual = false, roundtable = null))
        assertNull(join(MeetingStatus.CANCELED, -5, 25, virtual = true, roundtable = null))
        // Starts in five minutes, so it is not yet joinable.
        assertNull(join(MeetingStatus.CONFIRMED, 5, 35, virtual = true, roundtable = null))
        // Ended five minutes ago.
        assertNull(join(MeetingStatus.CONFIRMED, -35, -5, virtual = true, roundtable = null))
    }
}
