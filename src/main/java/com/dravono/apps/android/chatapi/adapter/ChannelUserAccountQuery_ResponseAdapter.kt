/*
 * Converts a GraphQL JSON response for the channel user account query into nested
 * ChannelUserAccountQuery types, and writes them back. Data leads to Viewer, then a list of
 * OwnedUser, then a list of ChannelsUser, each of which holds a User. Every adapter reads keys in
 * a loop until reader.H2 returns an index outside its when branches, then requires each key
 * through missingField followed by throw k_2(). User reads __typename, calls reader.B(), and
 * passes the same reader to the user fragment adapter. toJson mirrors fromJson, writing keys in
 * RESPONSE_NAMES order with the fragment fields last.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.ChannelUserAccountQuery
import com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ChannelUserAccountQuery_ResponseAdapter {
  object Data : a_2<ChannelUserAccountQuery.Data> {
    /**
     * Index 0 from reader.H2 maps to "viewer"; the list order and the when branches must stay
     * aligned.
     */
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelUserAccountQuery.Data {
      var _viewer: ChannelUserAccountQuery.Viewer? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            _viewer =
                b_2.c(Viewer, false).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return ChannelUserAccountQuery.Data(
        viewer = _viewer ?: run { missingField(reader, "viewer"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelUserAccountQuery.Data
    ) {
      writer.c("viewer")
      b_2.c(Viewer, false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : a_2<ChannelUserAccountQuery.Viewer> {
    val RESPONSE_NAMES = listOf("ownedUsers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelUserAccountQuery.Viewer {
      var _ownedUsers: List<ChannelUserAccountQuery.OwnedUser>? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> {
            _ownedUsers =
                b_2.a(b_2.c(OwnedUser, false)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return ChannelUserAccountQuery.Viewer(
        ownedUsers = _ownedUsers ?: run { missingField(reader, "ownedUsers"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelUserAccountQuery.Viewer
    ) {
      writer.c("ownedUsers")
      b_2.a(b_2.c(OwnedUser, false)).toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object OwnedUser : a_2<ChannelUserAccountQuery.OwnedUser> {
    /**
     * Index 0 is id and index 1 is channelsUsers; adding a name requires a new branch with the
     * matching index.
     */
    val RESPONSE_NAMES = listOf("id", "channelsUsers")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelUserAccountQuery.OwnedUser {
      var _id: String? = null
      var _channelsUsers: List<ChannelUserAccountQuery.ChannelsUser>? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> {
            _channelsUsers =
                b_2.a(b_2.c(ChannelsUser, false)).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // id is checked before channelsUsers, so when both are absent, "id" is the name passed to
      // missingField.
      return ChannelUserAccountQuery.OwnedUser(
        id = _id ?: run { missingField(reader, "id"); throw k_2() },
        channelsUsers = _channelsUsers ?: run { missingField(reader, "channelsUsers"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelUserAccountQuery.OwnedUser
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("channelsUsers")
      b_2.a(b_2.c(ChannelsUser, false)).toJson(writer, customScalarAdapters,
          value.channelsUsers)
    }
  }

  object ChannelsUser : a_2<ChannelUserAccountQuery.ChannelsUser> {
    /**
     * Four names map to indices 0 to 3 in the when below.
     */
    val RESPONSE_NAMES = listOf("id", "isChannelAdmin", "userId", "user")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelUserAccountQuery.ChannelsUser {
      var _id: String? = null
      var _isChannelAdmin: Boolean? = null
      var _userId: String? = null
      var _user: ChannelUserAccountQuery.User? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // isChannelAdmin is read into a Boolean? through b_2.f. A false value is not null, so it
          // passes the check below; only a key never read fails.
          1 -> _isChannelAdmin = b_2.f.fromJson(reader, customScalarAdapters)
          2 -> _userId = b_2.a.fromJson(reader, customScalarAdapters)
          // User is wrapped with flag true, while the other object adapters here use false; toJson
          // repeats the true flag.
          3 -> _user = b_2.c(User, true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four fields are required. They are checked in argument order, so the first one missing
      // decides which name reaches missingField before k_2 is thrown.
      return ChannelUserAccountQuery.ChannelsUser(
        id = _id ?: run { missingField(reader, "id"); throw k_2() },
        isChannelAdmin = _isChannelAdmin ?: run { missingField(reader, "isChannelAdmin"); throw k_2() },
        userId = _userId ?: run { missingField(reader, "userId"); throw k_2() },
        user = _user ?: run { missingField(reader, "user"); throw k_2() }
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelUserAccountQuery.ChannelsUser
    ) {
      // The keys are written in the same order as RESPONSE_NAMES: id, isChannelAdmin, userId,
      // user.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("isChannelAdmin")
      b_2.f.toJson(writer, customScalarAdapters, value.isChannelAdmin)
      writer.c("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.userId)
      writer.c("user")
      b_2.c(User, true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : a_2<ChannelUserAccountQuery.User> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ChannelUserAccountQuery.User {
      var __typename: String? = null
      loop@while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.B()
      // The fragment adapter reads the object after the B() call, and its result is stored without
      // a null check.
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)
      // Only __typename goes through missingField; userFragment is kept as returned.
      return ChannelUserAccountQuery.User(
        __typename = __typename ?: run { missingField(reader, "__typename"); throw k_2() },
        userFragment = userFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ChannelUserAccountQuery.User
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object after __typename, with no key of
      // their own.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }
  }
}
