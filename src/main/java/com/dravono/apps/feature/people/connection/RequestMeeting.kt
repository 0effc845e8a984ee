/*
 * Parcelable sealed base for a meeting request, exposing an event id and the target participant.
 */
package com.dravono.apps.feature.people.connection

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant

@Keep
sealed class RequestMeeting : Parcelable {

    abstract val eventId: String

    abstract val requestParticipant: MeetingRequestTargetParticipant
}
