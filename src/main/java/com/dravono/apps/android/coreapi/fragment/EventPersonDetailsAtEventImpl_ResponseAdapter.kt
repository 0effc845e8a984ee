/*
 * Converts the EventPersonDetailsAtEvent fragment and its nested object types between JSON and
 * Kotlin objects, with one adapter object per type that provides fromJson and toJson. Reading
 * starts at EventPersonDetailsAtEvent, which passes connectionInfo and withEvent to the
 * ConnectionInfo and WithEvent adapters, and those pass nested objects and lists on to the smaller
 * adapters below them. Each fromJson gathers values into local nullable variables in a loop driven
 * by reader.H2 over its own RESPONSE_NAMES, then checks required values with missingField before
 * building the result. Adapters that embed another fragment read their own fields, call
 * reader.B(), and then let that fragment's adapter read the same object. Each toJson writes the
 * same fields in the same order with the same adapter chains its fromJson uses.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * Holds no state; each nested object is a stateless adapter, so the same instances can be
 * referenced from several chains, such as ConnectionInfo and WithEvent below.
 */
public object EventPersonDetailsAtEventImpl_ResponseAdapter {
  /**
   * Top-level adapter; neither of its two fields is checked with missingField, so either may come
   * back null in the result.
   */
  public object EventPersonDetailsAtEvent :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent> {
    /**
     * Positions in this list match the branch numbers in fromJson: "connectionInfo" is 0 and
     * "withEvent" is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("connectionInfo", "withEvent")

    /**
     * Only the values reached through the H2 loop are kept; because no missingField check follows,
     * a response lacking both names yields an object with both fields null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent {
      var _connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo? =
          null
      var _withEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent? =
          null
      // The loop exits on any H2 result other than the listed branch numbers, so reordering
      // RESPONSE_NAMES without renumbering the branches would store values in the wrong variables.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The chain here must stay identical to the one in toJson so that written JSON reads
          // back into the same shape.
          0 -> _connectionInfo =
              b_2.b(b_2.c(ConnectionInfo, true)).fromJson(reader, customScalarAdapters)
          // Unlike the ConnectionInfo chain, WithEvent is wrapped with b_2.d rather than b_2.c;
          // keep the same wrapping in toJson.
          1 -> _withEvent =
              b_2.b(b_2.d(WithEvent, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both arguments are nullable, so no smart cast is needed here.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent(
          connectionInfo = _connectionInfo, 
          withEvent = _withEvent
      )
    }

    /**
     * Writes each name with writer.c before its value, in RESPONSE_NAMES order, mirroring
     * fromJson.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent
    ) {
      // A null connectionInfo is passed straight to the same b_2.b chain used for reading.
      writer.c("connectionInfo")
      b_2.b(b_2.c(ConnectionInfo, true)).toJson(writer, customScalarAdapters,
          value.connectionInfo)
      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent, false, 1, null)).toJson(writer, customScalarAdapters,
          value.withEvent)
    }
  }

  /**
   * Adapter for the connection object, which carries its own __typename and connectedAtEvent plus
   * the embedded EventPersonBasicConnectionInfo fragment.
   */
  public object ConnectionInfo :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo> {
    /**
     * "__typename" is branch 0 and "connectedAtEvent" is branch 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "connectedAtEvent")

    /**
     * Only __typename is required; connectedAtEvent stays null when absent, because no
     * missingField check covers it.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo {
      var __typename: String? = null
      var _connectedAtEvent: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent? =
          null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _connectedAtEvent =
              b_2.b(b_2.d(ConnectedAtEvent, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // Reads the embedded fragment from the same object after reader.B(), so its values come from
      // the same JSON as __typename; removing the B() call would leave this adapter starting past
      // the fields already read.
      val eventPersonBasicConnectionInfo =
          EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.fromJson(reader,
          customScalarAdapters)
      // The check runs only after the fragment has been read, so a failure inside the fragment
      // adapter surfaces before a missing __typename does. Because missingField does not return,
      // __typename is known to be non-null in the constructor call below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo(
          __typename = __typename,
          connectedAtEvent = _connectedAtEvent,
          eventPersonBasicConnectionInfo = eventPersonBasicConnectionInfo
      )
    }

    /**
     * Writes __typename and connectedAtEvent under their names, then lets the fragment adapter
     * write its own fields.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectionInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("connectedAtEvent")
      b_2.b(b_2.d(ConnectedAtEvent, false, 1, null)).toJson(writer, customScalarAdapters,
          value.connectedAtEvent)
      // No name is written before this call, so the fragment's output goes into the same object as
      // __typename and connectedAtEvent rather than under a key of its own.
      EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.toJson(writer,
          customScalarAdapters, value.eventPersonBasicConnectionInfo)
    }
  }

  /**
   * Leaf adapter with two required strings and no embedded fragment, so no reader.B() call is
   * needed.
   */
  public object ConnectedAtEvent :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title")

    /**
     * For example, a response holding only "id" sets id in branch 0, leaves title null, passes the
     * id check and then fails at the title check.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in RESPONSE_NAMES order, so when both values are absent the error names
      // "id".
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent(
          id = id,
          title = title
      )
    }

    /**
     * Writes id and then title with the same b_2.a adapter used to read them.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.ConnectedAtEvent
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("title")
      b_2.a.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for the event-specific data: one required flag, one optional list and four required
   * lists.
   */
  public object WithEvent :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent> {
    /**
     * Branch numbers follow this order, so for example "fields" is branch 3 and "memberOnBravano"
     * is branch 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("visibleToTheGuest", "pastMeetings",
        "attendeeOnPlannings", "fields", "speakerOnPlannings", "memberOnBravano")

    /**
     * The list read for "memberOnBravano" is built from MemberOnExhibitor elements; the JSON name
     * and the element type differ, and both must be kept as they stand.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent {
      var _visibleToTheGuest: Boolean? = null
      var _pastMeetings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting>? =
          null
      var _attendeeOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning>? =
          null
      var _fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field>? =
          null
      var _speakerOnPlannings: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning>? =
          null
      var _memberOnBravano: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor>? =
          null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _visibleToTheGuest = b_2.f.fromJson(reader, customScalarAdapters)
          // pastMeetings is the only list whose chain is wrapped in b_2.b, and it is also the only
          // list left out of the missingField checks below.
          1 -> _pastMeetings =
              b_2.b(b_2.a(b_2.c(PastMeeting, true))).fromJson(reader,
              customScalarAdapters)
          // The four lists without the outer b_2.b wrapper are each checked with missingField
          // after the loop.
          2 -> _attendeeOnPlannings = b_2.a(b_2.c(AttendeeOnPlanning,
              true)).fromJson(reader, customScalarAdapters)
          3 -> _fields = b_2.a(b_2.c(Field, true)).fromJson(reader, customScalarAdapters)
          4 -> _speakerOnPlannings = b_2.a(b_2.c(SpeakerOnPlanning,
              true)).fromJson(reader, customScalarAdapters)
          5 -> _memberOnBravano = b_2.a(b_2.c(MemberOnExhibitor,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pastMeetings has no check here, so a response without it still parses, with pastMeetings
      // null.
      if (_visibleToTheGuest == null) {
        missingField(reader, "visibleToTheGuest")
      }
      if (_attendeeOnPlannings == null) {
        missingField(reader, "attendeeOnPlannings")
      }
      if (_fields == null) {
        missingField(reader, "fields")
      }
      if (_speakerOnPlannings == null) {
        missingField(reader, "speakerOnPlannings")
      }
      if (_memberOnBravano == null) {
        missingField(reader, "memberOnBravano")
      }
      // Every required value has passed its missingField check by this point, while pastMeetings
      // is passed through as read.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent(visibleToTheGuest
          = _visibleToTheGuest, pastMeetings = _pastMeetings, attendeeOnPlannings =
          _attendeeOnPlannings, fields = _fields, speakerOnPlannings = _speakerOnPlannings,
          memberOnBravano = _memberOnBravano)
    }

    /**
     * Writes all six names in RESPONSE_NAMES order, each with the same chain its fromJson branch
     * uses, including the extra b_2.b around pastMeetings.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.WithEvent
    ) {
      writer.c("visibleToTheGuest")
      b_2.f.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
      writer.c("pastMeetings")
      b_2.b(b_2.a(b_2.c(PastMeeting, true))).toJson(writer, customScalarAdapters,
          value.pastMeetings)
      writer.c("attendeeOnPlannings")
      b_2.a(b_2.c(AttendeeOnPlanning, true)).toJson(writer, customScalarAdapters,
          value.attendeeOnPlannings)
      writer.c("fields")
      b_2.a(b_2.c(Field, true)).toJson(writer, customScalarAdapters, value.fields)
      writer.c("speakerOnPlannings")
      b_2.a(b_2.c(SpeakerOnPlanning, true)).toJson(writer, customScalarAdapters,
          value.speakerOnPlannings)
      writer.c("memberOnBravano")
      b_2.a(b_2.c(MemberOnExhibitor, true)).toJson(writer, customScalarAdapters,
          value.memberOnBravano)
    }
  }

  /**
   * List-element adapter whose only own field is __typename; the rest of its data comes from the
   * SessionBasicInfoWithEvent fragment.
   */
  public object AttendeeOnPlanning :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // Reads the fragment from the same element object after reader.B(), so both results describe
      // one JSON element.
      val sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning(__typename
          = __typename, sessionBasicInfoWithEvent = sessionBasicInfoWithEvent)
    }

    /**
     * The fragment writes straight after __typename, with no name of its own, so its fields end up
     * in the same element object.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.AttendeeOnPlanning
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }

  /**
   * Element adapter for pastMeetings; it follows the same pattern as AttendeeOnPlanning but embeds
   * the Meeting fragment.
   */
  public object PastMeeting :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // Must run after reader.B() so the Meeting adapter sees the element's fields from the start.
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting(__typename
          = __typename, meeting = meeting)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.PastMeeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Element adapter for the "fields" list; the element's content is read through the FieldUnion
   * fragment adapter.
   */
  public object Field :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // FieldUnion reads the same element object again after reader.B(); the __typename check only
      // runs after this call returns.
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field(__typename
          = __typename, fieldUnion = fieldUnion)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.Field
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters,
          value.fieldUnion)
    }
  }

  /**
   * Element adapter for speakerOnPlannings; its code matches AttendeeOnPlanning, since both embed
   * SessionBasicInfoWithEvent.
   */
  public object SpeakerOnPlanning :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // Same re-read pattern as in AttendeeOnPlanning, so a change to how that fragment is read
      // applies to both adapters.
      val sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning(__typename
          = __typename, sessionBasicInfoWithEvent = sessionBasicInfoWithEvent)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.SpeakerOnPlanning
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }

  /**
   * Element adapter for the "memberOnBravano" list, embedding the BasicEventExhibitorInfo
   * fragment.
   */
  public object MemberOnExhibitor :
      a_2<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // Called after reader.B() so the fragment adapter reads the whole element object, including
      // the fields already read above.
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor(__typename
          = __typename, basicEventExhibitorInfo = basicEventExhibitorInfo)
    }

    /**
     * Writes __typename under its name and then the fragment's fields into the same object.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtEvent.MemberOnExhibitor
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The last write for each element; it comes after __typename, in the same order as the
      // fields were read.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }
}
