/*
 * Converts the public user fragment between JSON and its model. The top adapter reads id,
 * pendingRequests and socialNetworks by name, then the PublicUserBasics fragment from the same
 * reader. Each pending request and social network element has its own adapter, which reads
 * __typename and then its Request or SocialNetwork fragment. Writing follows the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PublicUserImpl_ResponseAdapter {
  object PublicUser : a_2<com.dravono.apps.android.coreapi.fragment.PublicUser> {
    /**
     * No __typename here: index 0 is id, 1 pendingRequests and 2 socialNetworks.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "pendingRequests", "socialNetworks")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PublicUser {
      var _id: String? = null
      var _pendingRequests: List<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest>? = null
      var _socialNetworks: List<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork?>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // pendingRequests is a required list of non-null entries, while socialNetworks on the
          // next line is an optional list whose entries may themselves be null, as in the model
          // types.
          1 -> _pendingRequests = b_2.a(b_2.c(PendingRequest, true)).fromJson(reader, customScalarAdapters)
          2 -> _socialNetworks = b_2.b(b_2.a(b_2.b(b_2.c(SocialNetwork, true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _publicUserBasics = PublicUserBasicsImpl_ResponseAdapter.PublicUserBasics.fromJson(reader, customScalarAdapters)

      // id and pendingRequests throw through missingField when never read, checked in that order;
      // an empty pendingRequests list passes, and socialNetworks stays null when absent.
      return com.dravono.apps.android.coreapi.fragment.PublicUser(
        id = _id ?: missingField(reader, "id"),
        publicUserBasics = _publicUserBasics,
        pendingRequests = _pendingRequests ?: missingField(reader, "pendingRequests"),
        socialNetworks = _socialNetworks
      )
    }

    /**
     * Writes the three named fields in list order, then the PublicUserBasics fields through the
     * same writer.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("pendingRequests")
      b_2.a(b_2.c(PendingRequest, true)).toJson(writer, customScalarAdapters, value.pendingRequests)

      writer.c("socialNetworks")
      b_2.b(b_2.a(b_2.b(b_2.c(SocialNetwork, true)))).toJson(writer, customScalarAdapters, value.socialNetworks)

      PublicUserBasicsImpl_ResponseAdapter.PublicUserBasics.toJson(writer, customScalarAdapters, value.publicUserBasics)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PublicUser?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object PendingRequest : a_2<com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one pending request entry: its __typename is required, and the Request fragment is
     * read after the loop from the same reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _request = RequestImpl_ResponseAdapter.Request.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest(
        __typename = ___typename ?: missingField(reader, "__typename"),
        request = _request
      )
    }

    /**
     * Only the Request fragment's fields are written for an entry; the __typename the entry holds
     * is not written by this method.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.PublicUser.PendingRequest) {
      RequestImpl_ResponseAdapter.Request.toJson(writer, customScalarAdapters, value.request)
    }
  }

  object SocialNetwork : a_2<com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one social network entry the same way, with the SocialNetwork fragment read after
     * __typename.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork(
        __typename = ___typename ?: missingField(reader, "__typename"),
        socialNetwork = _socialNetwork
      )
    }

    /**
     * Unlike PendingRequest, writes __typename before the SocialNetwork fragment's fields.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.PublicUser.SocialNetwork) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }
  }
}
