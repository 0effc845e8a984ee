/*
 * Holds one meeting's details as immutable data, built from nested data classes. The top-level
 * class stores scalar values directly and reaches the related objects through small wrappers, each
 * pairing a __typename string with one nested object. Data classes give every level value-based
 * equality and copy().
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import java.time.ZonedDateTime
import graphql.types.i0_2

/**
 * Nullable properties such as description, userRating, organizer and participants may be absent,
 * while beginsAt, endsAt, event and meetingPlace are always present.
 */
public data class Meeting(
  public val id: String,
  public val beginsAt: ZonedDateTime,
  public val endsAt: ZonedDateTime,
  public val description: String?,
  public val meetingPlace: MeetingPlace,
  public val status: Core_MeetingStatus,
  public val userRating: Double?,
  public val canProvideAttendanceFeedback: Boolean,
  public val event: Event,
  public val discussionChannelId: String?,
  public val roundtable: Roundtable?,
  public val organizer: Organizer?,
  public val participants: List<Participant>?,
  public val userParticipant: UserParticipant?,
  public val participantToDisplayForFeedback: ParticipantToDisplayForFeedback?,
  public val explanations: Explanations?,
  public val canReschedule: Boolean,
  public val rescheduledFrom: RescheduledFrom?,
  public val rescheduledInto: RescheduledInto?,
) : i0_2.a_2 {
  /**
   * This nested class shares its name with the top-level MeetingPlace type, so its property must
   * use the fully qualified name.
   */
  public data class MeetingPlace(
    public val __typename: String,
    public val meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingPlace,
  )

  public data class Event(
    public val id: String,
    public val title: String,
    public val type: Core_EventTypeEnum,
    public val contents: Contents,
  )

  /**
   * The views list cannot be null but may be empty.
   */
  public data class Contents(
    public val views: List<View>,
  )

  /**
   * mapsEventView is nullable, so a view can carry only its __typename.
   */
  public data class View(
    public val __typename: String,
    public val mapsEventView: MapsEventView?,
  )

  public data class Roundtable(
    public val __typename: String,
    public val roundtableComponent: RoundtableComponent,
  )

  public data class Organizer(
    public val __typename: String,
    public val meetingParticipant: MeetingParticipant,
  )

  /**
   * Organizer, Participant, UserParticipant and ParticipantToDisplayForFeedback have the same
   * shape, but they are distinct types and cannot be swapped for one another.
   */
  public data class Participant(
    public val __typename: String,
    public val meetingParticipant: MeetingParticipant,
  )

  public data class UserParticipant(
    public val __typename: String,
    public val meetingParticipant: MeetingParticipant,
  )

  public data class ParticipantToDisplayForFeedback(
    public val __typename: String,
    public val meetingParticipant: MeetingParticipant,
  )

  public data class Explanations(
    public val __typename: String,
    public val generatedExplanation: GeneratedExplanation,
  )

  /**
   * This class and RescheduledInto both wrap RescheduledMeeting, and either one may be null on the
   * meeting.
   */
  public data class RescheduledFrom(
    public val __typename: String,
    public val rescheduledMeeting: RescheduledMeeting,
  )

  public data class RescheduledInto(
    public val __typename: String,
    public val rescheduledMeeting: RescheduledMeeting,
  )
}
