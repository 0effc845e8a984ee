/*
 * Reads and writes the UserTermResponse fragment and its nested UserTermId object as JSON. The
 * outer adapter matches accepted, lastUpdatedDate and userTermId by their index in RESPONSE_NAMES.
 * It delegates userTermId to the nested adapter, which reads only id. lastUpdatedDate goes through
 * the Core_DateTime adapter from customScalarAdapters and is the one field left without a
 * missingField check. toJson writes the same three keys in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object UserTermResponseImpl_ResponseAdapter {
  object UserTermResponse : a_2<com.dravono.apps.android.coreapi.fragment.UserTermResponse> {
    /**
     * Position gives the case number: 0 accepted, 1 lastUpdatedDate, 2 userTermId.
     */
    val RESPONSE_NAMES: List<String> = listOf("accepted", "lastUpdatedDate", "userTermId")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserTermResponse {
      var _accepted: Boolean? = null
      var _lastUpdatedDate: ZonedDateTime? = null
      var _userTermId: com.dravono.apps.android.coreapi.fragment.UserTermResponse.UserTermId? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _accepted = b_2.f.fromJson(reader, customScalarAdapters)
          // Here the Core_DateTime adapter is wrapped by b_2.b. The non-null starts and ends of
          // UserMeeting use it unwrapped.
          1 -> _lastUpdatedDate = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          // The second argument is false here, while the Meeting and Response adapters elsewhere
          // pass true. Those two read __typename and then a fragment; UserTermId reads only id.
          2 -> _userTermId = b_2.c(UserTermId, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing lastUpdatedDate gives null, while a missing accepted or userTermId fails through
      // missingField.
      return com.dravono.apps.android.coreapi.fragment.UserTermResponse(
        accepted = _accepted ?: missingField(reader, "accepted"),
        lastUpdatedDate = _lastUpdatedDate,
        userTermId = _userTermId ?: missingField(reader, "userTermId")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTermResponse
    ) {
      writer.c("accepted")
      b_2.f.toJson(writer, customScalarAdapters, value.accepted)

      writer.c("lastUpdatedDate")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.lastUpdatedDate)

      writer.c("userTermId")
      b_2.c(UserTermId, false).toJson(writer, customScalarAdapters, value.userTermId)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTermResponse?
    ) {
      // @JvmName keeps this nullable overload apart from the override, whose JVM signature would
      // otherwise be the same.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the userTermId object, which carries just a required id.
   */
  object UserTermId : a_2<com.dravono.apps.android.coreapi.fragment.UserTermResponse.UserTermId> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserTermResponse.UserTermId {
      var _id: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField when no id key was read.
      return com.dravono.apps.android.coreapi.fragment.UserTermResponse.UserTermId(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTermResponse.UserTermId
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

    }
  }
}
