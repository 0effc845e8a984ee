/*
 * Reads and writes the UserTermAndConditionsResponse fragment as JSON. The outer adapter matches
 * id and responses against RESPONSE_NAMES. responses is a nullable list whose items go through the
 * nested Response adapter. Each Response item reads its __typename, then hands the same reader to
 * the UserTermResponse fragment adapter for the rest of that object. Writing uses the same keys
 * and the same delegation, in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserTermAndConditionsResponseImpl_ResponseAdapter {
  object UserTermAndConditionsResponse : a_2<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse> {
    /**
     * Position gives the case number in the when below: 0 is id, 1 is responses.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "responses")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse {
      var _id: String? = null
      var _responses: List<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.Response>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // The list adapter is built around the Response adapter. Its result may be null, which
          // matches the nullable responses property.
          1 -> _responses = b_2.b(b_2.a(b_2.c(Response, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is required. A missing responses key is not an error and gives null.
      return com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse(
        id = _id ?: missingField(reader, "id"),
        responses = _responses
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("responses")
      // Uses the same wrapped adapter as on read, so a null responses value is handed to it rather
      // than skipped.
      b_2.b(b_2.a(b_2.c(Response, true))).toJson(writer, customScalarAdapters, value.responses)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse?
    ) {
      // @JvmName keeps this nullable overload apart from the override, whose JVM signature would
      // otherwise clash.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Response : a_2<com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.Response> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in the same two-pass shape as the Meeting adapter in UserMeetingImpl_ResponseAdapter:
     * a __typename loop, then the UserTermResponse adapter on the same reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.Response {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sits between the __typename loop and the fragment read. The fragment adapter works on the
      // reader as reader.B() leaves it.
      reader.B()
      val _userTermResponse = UserTermResponseImpl_ResponseAdapter.UserTermResponse.fromJson(reader, customScalarAdapters)

      // __typename is required. userTermResponse is always set, since the fragment read above runs
      // every time.
      return com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.Response(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userTermResponse = _userTermResponse
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse.Response
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key precedes the fragment, so its accepted, lastUpdatedDate and userTermId keys go
      // straight into this item's object after __typename.
      UserTermResponseImpl_ResponseAdapter.UserTermResponse.toJson(writer, customScalarAdapters, value.userTermResponse)
    }
  }
}
