/*
 * Describes the full shape of a meeting. __root has nineteen entries: nine paired with
 * GraphQLString alone and ten given a private nested list declared above. Every nested list except
 * __event and __event_contents pairs __typename with one entry that lists a single concrete type
 * and reuses another object's list. MeetingWithBasicAgendaConflictSelections reuses this __root,
 * so changes here also reach the meeting inside activities and requests.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventContents
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventView
import com.dravono.apps.android.coreapi.type.Core_Explanations
import com.dravono.apps.android.coreapi.type.Core_MeetingPlace
import com.dravono.apps.android.coreapi.type.Core_Organizer
import com.dravono.apps.android.coreapi.type.Core_ParticipantToDisplayForFeedback
import com.dravono.apps.android.coreapi.type.Core_Participants
import com.dravono.apps.android.coreapi.type.Core_RescheduledFrom
import com.dravono.apps.android.coreapi.type.Core_RescheduledInto
import com.dravono.apps.android.coreapi.type.Core_Roundtable
import com.dravono.apps.android.coreapi.type.Core_UserParticipant
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MeetingSelections {
  /**
   * Meeting place fields come from MeetingPlaceSelections, the same list MeetingSlotSelections
   * uses for its places.
   */
  private val __meetingPlace: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingPlace", listOf("Core_MeetingPlace")).c(MeetingPlaceSelections.__root).a()
  )

  /**
   * Only Core_EventMapsView is listed, so the fields from MapsEventViewSelections are tied to that
   * one view type. This list must stay above __event_contents, which uses it.
   */
  private val __event_contents_views: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventMapsView", listOf("Core_EventMapsView")).c(MapsEventViewSelections.__root).a()
  )

  /**
   * The only entry, views, passes Core_EventView through three wrappers: v_2.b around v_2.a around
   * v_2.b. MeetingSlotSelections uses the same layering for places.
   */
  private val __event_contents: List<z_2> = listOf(
    t_2.a_2("views", v_2.b(v_2.a(v_2.b(Core_EventView.type)))).e(__event_contents_views).c()
  )

  /**
   * Unlike the other nested lists here, the event names its fields directly and has no __typename.
   * Its contents entry chains to __event_contents and then to the views list, so both must stay
   * declared above it.
   */
  private val __event: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("title", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("type", v_2.b(Core_EventTypeEnum.type)).c(),
    t_2.a_2("contents", v_2.b(Core_EventContents.type)).e(__event_contents).c()
  )

  /**
   * Roundtable data comes from RoundtableComponentSelections, under the single type
   * Core_RoundtableComponent.
   */
  private val __roundtable: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_RoundtableComponent", listOf("Core_RoundtableComponent")).c(RoundtableComponentSelections.__root).a()
  )

  /**
   * This list and the next three hold identical entries that reuse MeetingParticipantSelections.
   * They are separate values, so a change meant for every participant role must be made in all
   * four.
   */
  private val __organizer: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).c(MeetingParticipantSelections.__root).a()
  )

  private val __participants: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).c(MeetingParticipantSelections.__root).a()
  )

  private val __userParticipant: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).c(MeetingParticipantSelections.__root).a()
  )

  private val __participantToDisplayForFeedback: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingParticipant", listOf("Core_MeetingParticipant")).c(MeetingParticipantSelections.__root).a()
  )

  /**
   * Explanations come from GeneratedExplanationSelections, under the single type
   * Core_MeetingGenerationExplanations.
   */
  private val __explanations: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MeetingGenerationExplanations", listOf("Core_MeetingGenerationExplanations")).c(GeneratedExplanationSelections.__root).a()
  )

  /**
   * Both rescheduling links reuse RescheduledMeetingSelections, not this object's __root.
   * __rescheduledInto below has the same entries and should change together with this one.
   */
  private val __rescheduledFrom: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(RescheduledMeetingSelections.__root).a()
  )

  private val __rescheduledInto: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Meeting", listOf("Core_Meeting")).c(RescheduledMeetingSelections.__root).a()
  )

  /**
   * participants is the only entry whose type is wrapped by v_2.a; every other nested entry passes
   * its Core_ type bare. All nine plain entries, timestamps and flags included, are paired with
   * GraphQLString.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("beginsAt", GraphQLString.type).c(),
    t_2.a_2("endsAt", GraphQLString.type).c(),
    t_2.a_2("description", GraphQLString.type).c(),
    t_2.a_2("meetingPlace", Core_MeetingPlace.type).e(__meetingPlace).c(),
    t_2.a_2("status", GraphQLString.type).c(),
    t_2.a_2("userRating", GraphQLString.type).c(),
    t_2.a_2("canProvideAttendanceFeedback", GraphQLString.type).c(),
    t_2.a_2("event", Core_Event.type).e(__event).c(),
    t_2.a_2("discussionChannelId", GraphQLString.type).c(),
    t_2.a_2("roundtable", Core_Roundtable.type).e(__roundtable).c(),
    t_2.a_2("organizer", Core_Organizer.type).e(__organizer).c(),
    t_2.a_2("participants", v_2.a(Core_Participants.type)).e(__participants).c(),
    t_2.a_2("userParticipant", Core_UserParticipant.type).e(__userParticipant).c(),
    t_2.a_2("participantToDisplayForFeedback", Core_ParticipantToDisplayForFeedback.type).e(__participantToDisplayForFeedback).c(),
    t_2.a_2("explanations", Core_Explanations.type).e(__explanations).c(),
    t_2.a_2("canReschedule", GraphQLString.type).c(),
    t_2.a_2("rescheduledFrom", Core_RescheduledFrom.type).e(__rescheduledFrom).c(),
    t_2.a_2("rescheduledInto", Core_RescheduledInto.type).e(__rescheduledInto).c()
  )
}
