/*
 * Converts EventsForQualificationQuery response data to and from the f_2 reader and g_2 writer,
 * one nested object per level. Data reads its single connection entry through Connection.
 * Connection reads __typename, then runs n_2.c once for each type name, Core_ConnectionUser and
 * Core_ConnectionContact. For each match it calls reader.B() and hands the reader to the matching
 * variant adapter. Each variant reads __typename again, calls reader.B() and reads the shared
 * ConnectionQualificationFragment. toJson walks the same path in the same order, writing a variant
 * only when it is non-null.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventsForQualificationQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object EventsForQualificationQuery_ResponseAdapter {
  /**
   * @return [EventsForQualificationQuery.Data]
   */
  object Data : a_2<EventsForQualificationQuery.Data> {
    /**
     * Passed to reader.H2 on each pass of the fromJson loop; the loop acts only on a result of 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "connection",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        EventsForQualificationQuery.Data {
      var connection: EventsForQualificationQuery.Connection? = null

      // Runs until H2 returns anything other than 0; if 0 never comes up, connection stays null
      // and Data is built with null.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Connection is wrapped by b_2.c(…, true) and then by b_2.b; toJson wraps it the same
          // way, so both directions match.
          0 -> connection = b_2.b(
              b_2.c(Connection, true)
            ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventsForQualificationQuery.Data(
        connection = connection
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: EventsForQualificationQuery.Data
    ) {
      writer.c("connection")
      b_2.b(
          b_2.c(Connection, true)
        ).toJson(writer, customScalarAdapters, value.connection)
    }
  }

  /**
   * @return [EventsForQualificationQuery.Connection]
   */
  object Connection : a_2<EventsForQualificationQuery.Connection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        EventsForQualificationQuery.Connection {
      var __typename: String? = null
      var onCore_ConnectionUser: EventsForQualificationQuery.OnCore_ConnectionUser? = null
      var onCore_ConnectionContact: EventsForQualificationQuery.OnCore_ConnectionContact? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the loop ended without setting
      // __typename, because every n_2.c check below takes it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // The two checks are independent, so neither, one or both variants may be filled for the
      // same __typename.
      if (n_2.c(n_2.f("Core_ConnectionUser"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // reader.B() comes before each nested read; the variant adapters start with their own
        // __typename loop on this same reader.
        reader.B()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      } else {
        onCore_ConnectionUser = null
      }
      // No else branch: onCore_ConnectionContact keeps the null it was declared with.
      if (n_2.c(n_2.f("Core_ConnectionContact"), customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader,
            customScalarAdapters)
      }

      return EventsForQualificationQuery.Connection(
        __typename = __typename,
        onCore_ConnectionUser = onCore_ConnectionUser,
        onCore_ConnectionContact = onCore_ConnectionContact
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: EventsForQualificationQuery.Connection
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Each variant is written only when present, after __typename, in the same order that
      // fromJson reads them.
      if (value.onCore_ConnectionUser != null) {
        OnCore_ConnectionUser.toJson(writer, customScalarAdapters, value.onCore_ConnectionUser)
      }
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters,
            value.onCore_ConnectionContact)
      }
    }
  }

  /**
   * @return [EventsForQualificationQuery.OnCore_ConnectionUser]
   */
  object OnCore_ConnectionUser : a_2<EventsForQualificationQuery.OnCore_ConnectionUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override
        fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        EventsForQualificationQuery.OnCore_ConnectionUser {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter is given the same reader, after reader.B(), once the __typename loop
      // has ended.
      reader.B()
      val connectionQualificationFragment =
          ConnectionQualificationFragmentImpl_ResponseAdapter.ConnectionQualificationFragment.fromJson(
              reader, customScalarAdapters)

      return EventsForQualificationQuery.OnCore_ConnectionUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        connectionQualificationFragment = connectionQualificationFragment
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: EventsForQualificationQuery.OnCore_ConnectionUser
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename directly; no writer.c call is made for them here, unlike
      // for __typename.
      ConnectionQualificationFragmentImpl_ResponseAdapter.ConnectionQualificationFragment.toJson(
          writer, customScalarAdapters, value.connectionQualificationFragment)
    }
  }

  /**
   * @return [EventsForQualificationQuery.OnCore_ConnectionContact]
   */
  object OnCore_ConnectionContact : a_2<EventsForQualificationQuery.OnCore_ConnectionContact> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Same steps as OnCore_ConnectionUser.fromJson; only the result type differs.
     */
    public override
        fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        EventsForQualificationQuery.OnCore_ConnectionContact {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val connectionQualificationFragment =
          ConnectionQualificationFragmentImpl_ResponseAdapter.ConnectionQualificationFragment.fromJson(
              reader, customScalarAdapters)

      return EventsForQualificationQuery.OnCore_ConnectionContact(
        __typename = __typename ?: missingField(reader, "__typename"),
        connectionQualificationFragment = connectionQualificationFragment
      )
    }

    /**
     * Mirrors OnCore_ConnectionUser.toJson: __typename first, then the fragment fields.
     */
    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: EventsForQualificationQuery.OnCore_ConnectionContact
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      ConnectionQualificationFragmentImpl_ResponseAdapter.ConnectionQualificationFragment.toJson(
          writer, customScalarAdapters, value.connectionQualificationFragment)
    }
  }
}
