/*
 * Holds one meeting participant: a required id and status, an optional invitation expiry and
 * attendance feedback, and optional exhibitor and person entries, each carrying __typename plus
 * fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum

import java.time.ZonedDateTime

import graphql.types.i0_2

public data class MeetingParticipant(
  public val id: String,
  public val status: Core_MeetingParticipantStatusEnum,
  public val invitationExpiresAt: ZonedDateTime?,
  public val attendanceFeedback: Core_MeetingParticipantAttendanceFeedbackEnum?,
  public val exhibitor: Exhibitor?,
  public val person: Person?,
) : i0_2.a_2 {
  /**
   * Pairs the exhibitor's __typename with BasicExhibitorInfo, following the same wrapper pattern
   * as Person below.
   */
  public data class Exhibitor(
    public val __typename: String,
    public val basicExhibitorInfo: BasicExhibitorInfo,
  )

  public data class Person(
    public val __typename: String,
    public val basicEventPersonInfo: BasicEventPersonInfo,
  )
}
