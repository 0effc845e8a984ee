/*
 * Reads and writes SessionDetailsWithAgendaConflict JSON in two levels: the outer adapter handles
 * __typename and withEvent and passes withEvent to the nested WithEvent adapter. Beyond these
 * keys, both levels get their fields from fragment adapters that read the same JSON object after
 * the local loop. Unlike WithEvent in SessionBasicInfoWithEventImpl_ResponseAdapter, this
 * WithEvent has no key besides __typename and composes two fragments, SessionWithEvent and
 * UserAgendaConflict. On output, fragment fields are added to the object each level is writing.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SessionDetailsWithAgendaConflictImpl_ResponseAdapter {
  object SessionDetailsWithAgendaConflict :
      a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict.WithEvent? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // If this branch is never taken, withEvent stays null, and the constructor accepts that.
          1 -> withEvent = b_2.b(b_2.c(WithEvent,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so it is read again from the start
      reader.B()
      val sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)
      // This check runs only after the SessionBasicInfo fragment has been read, so an error there
      // surfaces before a missing __typename is reported.
      val __typename_ = __typename
      if (__typename_ == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict(
        __typename = __typename_,
        withEvent = withEvent,
        sessionBasicInfo = sessionBasicInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("withEvent")
      // fromJson reads withEvent through this same wrapped adapter, so a null value goes through
      // the same path in both directions.
      b_2.b(b_2.c(WithEvent, true)).toJson(writer, customScalarAdapters,
          value.withEvent)
      SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters,
          value.sessionBasicInfo)
    }
  }

  object WithEvent :
      a_2<com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict.WithEvent> {
    /**
     * Only __typename is listed, so the loop has one branch and any other result ends it; all
     * remaining fields are left to the two fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict.WithEvent {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads the same object again from the start
      reader.B()
      val sessionWithEvent = SessionWithEventImpl_ResponseAdapter.SessionWithEvent.fromJson(reader,
          customScalarAdapters)
      // This call is repeated for the second fragment; without it, UserAgendaConflict would not
      // begin where SessionWithEvent began.
      reader.B()
      val userAgendaConflict = UserAgendaConflictImpl_ResponseAdapter.UserAgendaConflict.fromJson(reader,
          customScalarAdapters)
      // missingField is reached only after both fragments are read, so an error from either
      // fragment surfaces first.
      val __typename_ = __typename
      if (__typename_ == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict.WithEvent(
        __typename = __typename_,
        sessionWithEvent = sessionWithEvent,
        userAgendaConflict = userAgendaConflict
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SessionDetailsWithAgendaConflict.WithEvent,
    ) {
      // Neither fragment gets a key: SessionWithEvent and then UserAgendaConflict write into the
      // same object as __typename, in the order fromJson reads them.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SessionWithEventImpl_ResponseAdapter.SessionWithEvent.toJson(writer, customScalarAdapters,
          value.sessionWithEvent)
      UserAgendaConflictImpl_ResponseAdapter.UserAgendaConflict.toJson(writer,
          customScalarAdapters, value.userAgendaConflict)
    }
  }
}
