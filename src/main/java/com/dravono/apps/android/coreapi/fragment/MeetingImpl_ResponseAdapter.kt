/*
 * Maps a Meeting GraphQL fragment and its nested selections between the reader given to fromJson
 * and the writer given to toJson, with one adapter object per nested model type. Meeting.fromJson
 * is the entry point: it picks a branch from the index that reader.H2 returns for RESPONSE_NAMES,
 * passes nested objects to the sibling objects below, and most of those pass the rest of the
 * object to separate *Impl_ResponseAdapter objects (MeetingPlace, RoundtableComponent,
 * MeetingParticipant, GeneratedExplanation, RescheduledMeeting, MapsEventView). Each fromJson
 * checks its required fields only after its read loop ends and fails on the first one still null.
 * Each toJson passes its keys to writer.c in the same order as its RESPONSE_NAMES, each key just
 * before its value. The objects keep no mutable state: per-call state lives in local variables,
 * and the only shared input is customScalarAdapters, which supplies the Core_DateTime adapter and
 * the values View passes to n_2.c.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import com.dravono.apps.android.coreapi.type.adapter.Core_EventTypeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingStatus_ResponseAdapter
import java.time.ZonedDateTime
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

/**
 * Groups the adapters under one name. The nested objects refer to each other by simple name inside
 * b_2 wrapper calls, so renaming one means updating both its fromJson and its toJson reference.
 */
public object MeetingImpl_ResponseAdapter {
  public object Meeting : a_2<com.dravono.apps.android.coreapi.fragment.Meeting> {
    /**
     * A name's position in this list is its branch number in fromJson. For example, "status" is at
     * index 5, so branch 5 fills status. Inserting or reordering a name shifts every later index,
     * so the when branches must change with it. toJson writes the keys in this same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "beginsAt",
      "endsAt",
      "description",
      "meetingPlace",
      "status",
      "userRating",
      "canProvideAttendanceFeedback",
      "event",
      "discussionChannelId",
      "roundtable",
      "organizer",
      "participants",
      "userParticipant",
      "participantToDisplayForFeedback",
      "explanations",
      "canReschedule",
      "rescheduledFrom",
      "rescheduledInto"
    )

    /**
     * Fills a nullable local per field, checks eight of them after the loop, then builds the
     * Meeting. The other eleven (description, userRating, discussionChannelId and the eight
     * objects read through b_2.b) are never checked and reach the constructor even when still
     * null.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2)
        : com.dravono.apps.android.coreapi.fragment.Meeting {
      // Every local starts as null, so after the loop null means no branch stored a non-null value
      // for that key.
      var id: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      var description: String? = null
      var meetingPlace: com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace? = null
      var status: Core_MeetingStatus? = null
      var userRating: Double? = null
      var canProvideAttendanceFeedback: Boolean? = null
      var event: com.dravono.apps.android.coreapi.fragment.Meeting.Event? = null
      var discussionChannelId: String? = null
      var roundtable: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable? = null
      var organizer: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer? = null
      var participants: List<com.dravono.apps.android.coreapi.fragment.Meeting.Participant>? = null
      var userParticipant: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant? = null
      var participantToDisplayForFeedback:
          com.dravono.apps.android.coreapi.fragment.Meeting.ParticipantToDisplayForFeedback? = null
      var explanations: com.dravono.apps.android.coreapi.fragment.Meeting.Explanations? = null
      var canReschedule: Boolean? = null
      var rescheduledFrom: com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledFrom? =
          null
      var rescheduledInto: com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledInto? =
          null
      // The loop ends only through the else branch, so any index outside 0..18 stops it. An
      // exception from any field adapter leaves fromJson at once, and no partial Meeting is built.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // beginsAt and endsAt use the adapter that customScalarAdapters returns for
          // Core_DateTime.type, typed as ZonedDateTime. toJson looks it up the same way, so
          // whichever adapter is registered there sets the date format in both directions.
          1 -> beginsAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endsAt =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> description = b_2.i.fromJson(reader, customScalarAdapters)
          // meetingPlace uses b_2.c(MeetingPlace, true) without the outer b_2.b that the unchecked
          // object fields get, and it is one of the checked fields. The toJson call for it uses
          // the same wrapper.
          4 -> meetingPlace =
              b_2.c(MeetingPlace,
              true).fromJson(reader, customScalarAdapters)
          5 -> status = Core_MeetingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> userRating = b_2.j.fromJson(reader, customScalarAdapters)
          7 -> canProvideAttendanceFeedback =
              b_2.f.fromJson(reader, customScalarAdapters)
          // event and Event.contents are read through b_2.d(..., false, 1, null), not b_2.c. The
          // same arguments appear in both toJson calls, so a change here belongs in all four
          // places.
          8 -> event =
              b_2.d(Event, false, 1, null).fromJson(reader, customScalarAdapters)
          9 -> discussionChannelId =
              b_2.i.fromJson(reader, customScalarAdapters)
          // From here on, each nested object except event sits inside b_2.b, and none of those
          // fields appears in the required checks below.
          10 -> roundtable =
              b_2.b(b_2.c(Roundtable, true)).fromJson(reader, customScalarAdapters)
          11 -> organizer =
              b_2.b(b_2.c(Organizer, true)).fromJson(reader, customScalarAdapters)
          // The declared type of participants shows that this three-level nesting yields a List of
          // Participant, and each element goes through Participant.fromJson. If the key is absent,
          // the list stays null and passes through.
          12 -> participants = b_2.b(b_2.a(b_2.c(Participant,
              true))).fromJson(reader, customScalarAdapters)
          13 -> userParticipant =
              b_2.b(b_2.c(UserParticipant, true)).fromJson(reader, customScalarAdapters)
          14 -> participantToDisplayForFeedback =
              b_2.b(b_2.c(ParticipantToDisplayForFeedback,
              true)).fromJson(reader, customScalarAdapters)
          15 -> explanations =
              b_2.b(b_2.c(Explanations,
              true)).fromJson(reader, customScalarAdapters)
          // canReschedule uses the same b_2.f adapter as canProvideAttendanceFeedback, and both
          // are required below.
          16 -> canReschedule = b_2.f.fromJson(reader, customScalarAdapters)
          17 -> rescheduledFrom =
              b_2.b(b_2.c(RescheduledFrom,
              true)).fromJson(reader, customScalarAdapters)
          18 -> rescheduledInto =
              b_2.b(b_2.c(RescheduledInto,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order and stop at the first missing field. Each one passes the
      // field name to missingField and then throws k_2. For example, input with id but with neither
      // beginsAt nor status fails on beginsAt, and status is never reported.
      if (id == null) {
        missingField(reader, "id")
        throw k_2()
      }
      if (beginsAt == null) {
        missingField(reader, "beginsAt")
        throw k_2()
      }
      if (endsAt == null) {
        missingField(reader, "endsAt")
        throw k_2()
      }
      if (meetingPlace == null) {
        missingField(reader, "meetingPlace")
        throw k_2()
      }
      if (status == null) {
        missingField(reader, "status")
        throw k_2()
      }
      if (canProvideAttendanceFeedback == null) {
        missingField(reader, "canProvideAttendanceFeedback")
        throw k_2()
      }
      if (event == null) {
        missingField(reader, "event")
        throw k_2()
      }
      if (canReschedule == null) {
        missingField(reader, "canReschedule")
        throw k_2()
      }
      // The checks above have smart-cast the eight required locals to non-null types. The
      // remaining locals are passed exactly as they are, possibly null.
      return com.dravono.apps.android.coreapi.fragment.Meeting(
        id = id,
        beginsAt = beginsAt,
        endsAt = endsAt,
        description = description,
        meetingPlace = meetingPlace,
        status = status,
        userRating = userRating,
        canProvideAttendanceFeedback = canProvideAttendanceFeedback,
        event = event,
        discussionChannelId = discussionChannelId,
        roundtable = roundtable,
        organizer = organizer,
        participants = participants,
        userParticipant = userParticipant,
        participantToDisplayForFeedback = participantToDisplayForFeedback,
        explanations = explanations,
        canReschedule = canReschedule,
        rescheduledFrom = rescheduledFrom,
        rescheduledInto = rescheduledInto
      )
    }

    /**
     * Writes all 19 keys every time, in RESPONSE_NAMES order, with no null checks of its own.
     * Optional values that are null are still handed to their adapters. Each call mirrors the
     * adapter used for the same field in fromJson, so a change to one side must be copied to the
     * other for the output to read back.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("beginsAt")
      // Same scalar lookup as in fromJson.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.beginsAt)

      writer.c("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, value.endsAt)

      writer.c("description")
      b_2.i.toJson(writer, customScalarAdapters, value.description)

      writer.c("meetingPlace")
      // Same wrapper as fromJson branch 4, with no b_2.b.
      b_2.c(MeetingPlace,
          true).toJson(writer, customScalarAdapters, value.meetingPlace)

      writer.c("status")
      Core_MeetingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.c("userRating")
      b_2.j.toJson(writer, customScalarAdapters, value.userRating)

      writer.c("canProvideAttendanceFeedback")
      b_2.f.toJson(writer, customScalarAdapters,
          value.canProvideAttendanceFeedback)

      writer.c("event")
      // Must stay identical to the b_2.d call in fromJson branch 8.
      b_2.d(Event, false, 1, null).toJson(writer, customScalarAdapters, value.event)

      writer.c("discussionChannelId")
      b_2.i.toJson(writer, customScalarAdapters,
          value.discussionChannelId)

      writer.c("roundtable")
      b_2.b(b_2.c(Roundtable,
          true)).toJson(writer, customScalarAdapters, value.roundtable)

      writer.c("organizer")
      b_2.b(b_2.c(Organizer,
          true)).toJson(writer, customScalarAdapters, value.organizer)

      writer.c("participants")
      // Mirrors the nesting in fromJson branch 12.
      b_2.b(b_2.a(b_2.c(Participant,
          true))).toJson(writer, customScalarAdapters, value.participants)

      writer.c("userParticipant")
      b_2.b(b_2.c(UserParticipant,
          true)).toJson(writer, customScalarAdapters, value.userParticipant)

      writer.c("participantToDisplayForFeedback")
      b_2.b(b_2.c(ParticipantToDisplayForFeedback,
          true)).toJson(writer, customScalarAdapters, value.participantToDisplayForFeedback)

      writer.c("explanations")
      b_2.b(b_2.c(Explanations,
          true)).toJson(writer, customScalarAdapters, value.explanations)

      writer.c("canReschedule")
      b_2.f.toJson(writer, customScalarAdapters, value.canReschedule)

      writer.c("rescheduledFrom")
      b_2.b(b_2.c(RescheduledFrom,
          true)).toJson(writer, customScalarAdapters, value.rescheduledFrom)

      writer.c("rescheduledInto")
      b_2.b(b_2.c(RescheduledInto,
          true)).toJson(writer, customScalarAdapters, value.rescheduledInto)
    }
  }

  public object MeetingPlace : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename goes through the loop. Then reader.B() runs and
     * MeetingPlaceImpl_ResponseAdapter reads from the same reader. The delegate runs before the
     * __typename check, so a missing __typename is reported only after the nested read returns. If
     * the nested read throws first, that exception is the one that leaves.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs every time, between the loop and the delegated read. Keep this order, because the
      // delegate reads from this reader right after the call.
      reader.B()
      val meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace(
        __typename = __typename,
        meetingPlace = meetingPlace
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The delegate writes its fields with the same writer, straight after __typename, with no
      // separate call between them.
      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters,
          value.meetingPlace)
    }
  }

  /**
   * All four Event fields are required. Any one missing throws k_2 after missingField is given its
   * name.
   */
  public object Event : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.Event> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "type",
      "contents"
    )

    /**
     * The checks run in the order id, title, type, contents, and the first null wins. For example,
     * input with only type and contents reports id, and title is never reported.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.Event {
      var id: String? = null
      var title: String? = null
      var type: Core_EventTypeEnum? = null
      var contents: com.dravono.apps.android.coreapi.fragment.Meeting.Contents? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          // type uses Core_EventTypeEnum_ResponseAdapter here and in toJson.
          2 -> type = Core_EventTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Same b_2.d arguments as Meeting's event field and this object's toJson.
          3 -> contents =
              b_2.d(Contents, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
        throw k_2()
      }
      if (title == null) {
        missingField(reader, "title")
        throw k_2()
      }
      if (type == null) {
        missingField(reader, "type")
        throw k_2()
      }
      if (contents == null) {
        missingField(reader, "contents")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.Event(
        id = id,
        title = title,
        type = type,
        contents = contents
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.Event,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.c("type")
      Core_EventTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.c("contents")
      b_2.d(Contents, false, 1, null).toJson(writer, customScalarAdapters, value.contents)
    }
  }

  public object Contents : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.Contents> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "views"
    )

    /**
     * views is the only field, and it is required. A list the adapter returns empty is still
     * non-null and passes the check.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.Contents {
      var views: List<com.dravono.apps.android.coreapi.fragment.Meeting.View>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The declared type shows a List of View, and each element goes through View.fromJson.
          0 -> views = b_2.a(b_2.c(View,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (views == null) {
        missingField(reader, "views")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.Contents(
        views = views
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.Contents,
    ) {
      writer.c("views")
      // Mirrors the wrapper in fromJson, so each element goes through View.toJson.
      b_2.a(b_2.c(View,
          true)).toJson(writer, customScalarAdapters, value.views)
    }
  }

  public object View : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.View> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Unlike the other __typename objects, this one reads its nested fragment only under a
     * condition, and it checks __typename before any nested read.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.View {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike its siblings, this adapter uses check for a missing __typename. That throws
      // IllegalStateException with "__typename was not found", not k_2, and missingField is never
      // called.
      check(__typename != null) {
        "__typename was not found"
      }
      // Stays null unless the n_2.c call below returns true.
      var mapsEventView: MapsEventView? = null
      // n_2.c gets the condition built by n_2.f("Core_EventMapsView"),
      // customScalarAdapters.falseVariables, the parsed __typename (non-null after the check
      // above) and customScalarAdapters.deferredFragmentIdentifiers. Its boolean result alone
      // decides whether MapsEventView is read.
      if (n_2.c(n_2.f("Core_EventMapsView"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
      {
        // reader.B() is called only on this branch, right before the nested read. The other
        // __typename objects call it every time.
        reader.B()
        mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.Meeting.View(
        __typename = __typename,
        mapsEventView = mapsEventView
      )
    }

    /**
     * Writes __typename and then, only when present, the MapsEventView fields.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.View,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Mirrors the condition in fromJson. For example, a View read while n_2.c returned false has
      // a null mapsEventView, so only __typename is written.
      if (value.mapsEventView != null) {
        MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, value.mapsEventView)
      }
    }
  }

  public object Roundtable : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same shape as MeetingPlace.fromJson, but the rest of the object is read by
     * RoundtableComponentImpl_ResponseAdapter, again before the __typename check.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Called before the delegated read, as in MeetingPlace.
      reader.B()
      val roundtableComponent = RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable(
        __typename = __typename,
        roundtableComponent = roundtableComponent
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The component's fields follow __typename with the same writer.
      RoundtableComponentImpl_ResponseAdapter.RoundtableComponent.toJson(writer, customScalarAdapters,
          value.roundtableComponent)
    }
  }

  public object Organizer : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.Organizer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Organizer, Participant, UserParticipant and ParticipantToDisplayForFeedback all delegate to
     * MeetingParticipantImpl_ResponseAdapter.MeetingParticipant. They differ only in the model
     * type they build, so a change to one usually belongs in all four.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.Organizer {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other wrappers, this call and the delegated read come before the __typename
      // check.
      reader.B()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.Organizer(
        __typename = __typename,
        meetingParticipant = meetingParticipant
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  public object Participant : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.Participant>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Runs once for each element of Meeting's participants list, reading that element's __typename
     * and then its MeetingParticipant fields.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.Participant {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Called once for each element before its delegated read.
      reader.B()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.Participant(
        __typename = __typename,
        meetingParticipant = meetingParticipant
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.Participant,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  public object UserParticipant :
      a_2<com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same steps as Organizer.fromJson, for the single userParticipant object.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant(
        __typename = __typename,
        meetingParticipant = meetingParticipant
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  public object ParticipantToDisplayForFeedback :
      a_2<com.dravono.apps.android.coreapi.fragment.Meeting.ParticipantToDisplayForFeedback> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same steps as Organizer.fromJson, building ParticipantToDisplayForFeedback.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.ParticipantToDisplayForFeedback {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.ParticipantToDisplayForFeedback(
        __typename = __typename,
        meetingParticipant = meetingParticipant
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.ParticipantToDisplayForFeedback,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters,
          value.meetingParticipant)
    }
  }

  public object Explanations : a_2<com.dravono.apps.android.coreapi.fragment.Meeting.Explanations>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then hands the rest of the object to
     * GeneratedExplanationImpl_ResponseAdapter, checking __typename only after that returns.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.Explanations {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // The result is stored as generatedExplanation, which toJson writes after __typename.
      val generatedExplanation = GeneratedExplanationImpl_ResponseAdapter.GeneratedExplanation.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.Explanations(
        __typename = __typename,
        generatedExplanation = generatedExplanation
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.Explanations,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      GeneratedExplanationImpl_ResponseAdapter.GeneratedExplanation.toJson(writer, customScalarAdapters,
          value.generatedExplanation)
    }
  }

  public object RescheduledFrom :
      a_2<com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledFrom> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * RescheduledFrom and RescheduledInto both delegate to
     * RescheduledMeetingImpl_ResponseAdapter.RescheduledMeeting and differ only in the model type
     * they build.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledFrom {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // As elsewhere, the nested read finishes before a missing __typename is reported.
      val rescheduledMeeting = RescheduledMeetingImpl_ResponseAdapter.RescheduledMeeting.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledFrom(
        __typename = __typename,
        rescheduledMeeting = rescheduledMeeting
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledFrom,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      RescheduledMeetingImpl_ResponseAdapter.RescheduledMeeting.toJson(writer, customScalarAdapters,
          value.rescheduledMeeting)
    }
  }

  public object RescheduledInto :
      a_2<com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledInto> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same steps as RescheduledFrom.fromJson, building RescheduledInto.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledInto {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val rescheduledMeeting = RescheduledMeetingImpl_ResponseAdapter.RescheduledMeeting.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw k_2()
      }
      return com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledInto(
        __typename = __typename,
        rescheduledMeeting = rescheduledMeeting
      )
    }

    /**
     * Writes __typename, then the RescheduledMeeting fields with the same writer, matching the
     * order fromJson reads them.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Meeting.RescheduledInto,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The delegate adds its own fields after __typename. Nothing here checks them.
      RescheduledMeetingImpl_ResponseAdapter.RescheduledMeeting.toJson(writer, customScalarAdapters,
          value.rescheduledMeeting)
    }
  }
}
