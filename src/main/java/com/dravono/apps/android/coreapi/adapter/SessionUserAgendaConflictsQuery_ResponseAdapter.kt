/*
 * Converts the agenda-conflicts query result between JSON and SessionUserAgendaConflictsQuery
 * types, with one adapter object per nesting level. Data requires `response`, Response holds an
 * optional `withEvent`, and WithEvent holds an optional list of conflicts. Each conflict reads
 * only `__typename` in its loop. Then, for each type condition that n_2.c accepts, it calls
 * reader.B() and lets a branch adapter read the same reader into the meeting or planning part. The
 * branch adapters pass the reader on to shared fragment adapters, and every toJson writes the same
 * field names that its fromJson matches.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

public object SessionUserAgendaConflictsQuery_ResponseAdapter {
  public object Data : a_2<SessionUserAgendaConflictsQuery.Data> {
    /**
     * Position 0 of this list is the `0 ->` branch in fromJson, so a new name needs a branch with
     * its own index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("response")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionUserAgendaConflictsQuery.Data {
      var _response: SessionUserAgendaConflictsQuery.Response? = null
      // Each H2 result of 0 assigns again, so a repeated `response` key leaves the last value, and
      // any other result ends the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _response = b_2.d(Response, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `response` has no null default. If it was never read, missingField is called with the field
      // name instead.
      return SessionUserAgendaConflictsQuery.Data(
        response = _response ?: missingField(reader, "response")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SessionUserAgendaConflictsQuery.Data
    ): Unit {
      writer.c("response")
      b_2.d(Response, false).toJson(writer, customScalarAdapters, value.response)
    }
  }

  public object Response : a_2<SessionUserAgendaConflictsQuery.Response> {
    public val RESPONSE_NAMES: List<String> = listOf("withEvent")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionUserAgendaConflictsQuery.Response {
      var _withEvent: SessionUserAgendaConflictsQuery.WithEvent? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // This field is wrapped in b_2.b and, unlike `response` in Data, never passed to
          // missingField, so an absent key builds a Response with withEvent set to null.
          0 -> _withEvent = b_2.b(b_2.d(WithEvent, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionUserAgendaConflictsQuery.Response(
        withEvent = _withEvent
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SessionUserAgendaConflictsQuery.Response
    ): Unit {
      writer.c("withEvent")
      b_2.b(b_2.d(WithEvent, false)).toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  public object WithEvent : a_2<SessionUserAgendaConflictsQuery.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("userAgendaConflicts")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionUserAgendaConflictsQuery.WithEvent {
      var _userAgendaConflicts: List<SessionUserAgendaConflictsQuery.UserAgendaConflict>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The list adapter gets the same nullable wrapping, so with no `userAgendaConflicts` key
          // the WithEvent holds a null list rather than failing.
          0 -> _userAgendaConflicts =
              b_2.b(b_2.a(b_2.c(UserAgendaConflict,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionUserAgendaConflictsQuery.WithEvent(
        userAgendaConflicts = _userAgendaConflicts
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SessionUserAgendaConflictsQuery.WithEvent
    ): Unit {
      writer.c("userAgendaConflicts")
      b_2.b(b_2.a(b_2.c(UserAgendaConflict,
          true))).toJson(writer, customScalarAdapters, value.userAgendaConflicts)
    }
  }

  /**
   * Reads a conflict whose shape depends on its GraphQL type: the loop takes only `__typename`,
   * and the type-specific parts are filled after it from the same reader.
   */
  public object UserAgendaConflict : a_2<SessionUserAgendaConflictsQuery.UserAgendaConflict> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionUserAgendaConflictsQuery.UserAgendaConflict {
      var __typename: String? = null
      // Both branch holders start null and stay null when their type condition fails, and the null
      // checks in toJson rely on that.
      var onCore_Meeting: SessionUserAgendaConflictsQuery.OnCore_Meeting? = null
      var onCore_Planning: SessionUserAgendaConflictsQuery.OnCore_Planning? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No condition can be tested without a type name, so a missing `__typename` fails here with
      // IllegalStateException and this message, not through missingField as in the branch
      // adapters.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each inline fragment is read again from the start when the type condition matches
      if (n_2.c(n_2.f("Core_Meeting"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The two tests are separate ifs, not else-if, so when both conditions hold both branches
        // are filled, each after its own reader.B().
        reader.B()
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }
      // A type name that matches neither condition leaves both branches null, and the conflict
      // then carries only `__typename`.
      if (n_2.c(n_2.f("Core_Planning"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }
      return SessionUserAgendaConflictsQuery.UserAgendaConflict(
        __typename = __typename,
        onCore_Meeting = onCore_Meeting,
        onCore_Planning = onCore_Planning
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SessionUserAgendaConflictsQuery.UserAgendaConflict
    ): Unit {
      // The type name is written first, then each non-null branch, and each branch adapter writes
      // `__typename` again before its fragment fields.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCore_Meeting != null) {
        OnCore_Meeting.toJson(writer, customScalarAdapters, value.onCore_Meeting)
      }

      if (value.onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters, value.onCore_Planning)
      }

    }
  }

  /**
   * Reads the meeting branch: takes `__typename` in its loop, then calls reader.B() and passes the
   * same reader to the shared Meeting fragment adapter, whose result becomes `meeting`.
   */
  public object OnCore_Meeting : a_2<SessionUserAgendaConflictsQuery.OnCore_Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionUserAgendaConflictsQuery.OnCore_Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      // Here a missing type name goes to missingField, and only after the fragment adapter has
      // already run.
      return SessionUserAgendaConflictsQuery.OnCore_Meeting(
        __typename = __typename ?: missingField(reader, "__typename"),
        meeting = meeting
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SessionUserAgendaConflictsQuery.OnCore_Meeting
    ): Unit {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written with no key of their own, into the same object after
      // `__typename`, just as fromJson hands that object's reader to the fragment adapter.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  /**
   * Follows the same pattern as OnCore_Meeting, with the SessionBasicInfoWithEvent fragment
   * adapter filling `sessionBasicInfoWithEvent`.
   */
  public object OnCore_Planning : a_2<SessionUserAgendaConflictsQuery.OnCore_Planning> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SessionUserAgendaConflictsQuery.OnCore_Planning {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val sessionBasicInfoWithEvent =
          SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      return SessionUserAgendaConflictsQuery.OnCore_Planning(
        __typename = __typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SessionUserAgendaConflictsQuery.OnCore_Planning
    ): Unit {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.sessionBasicInfoWithEvent)
    }
  }
}
