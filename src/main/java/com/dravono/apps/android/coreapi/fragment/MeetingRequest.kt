package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * A meeting request received: __typename, the requested meeting, the BaseRequest fragment and the
 * MeetingExhibitorData fragment (the exhibitor the meeting is with, if any), read from one object.
 */
data class MeetingRequest(
  val __typename: String,
  val meeting: Meeting,
  val baseRequest: BaseRequest,
  val meetingExhibitorData: MeetingExhibitorData
) : i0_2.a_2 {
  data class Meeting(
    val __typename: String,
    val meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict
  )

  data class MeetingExhibitorData(
    val exhibitor: Exhibitor?
  )

  data class Exhibitor(
    val name: String
  )
}
