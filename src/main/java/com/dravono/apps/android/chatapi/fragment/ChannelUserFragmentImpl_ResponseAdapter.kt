/*
 * Converts a channel-user JSON object to and from ChannelUserFragment, with nested adapters for
 * the three object fields that wrap fragments. ChannelUserFragment.fromJson fills thirteen locals
 * from the keys that H2 matches against RESPONSE_NAMES. It then builds the model, throwing through
 * missingField for any required key left unset. LatestMessageSeen, Channel and User each read
 * __typename, call B(), and hand the same object to the MessageFragment, ChannelFragment or
 * UserFragment adapter. Every toJson writes keys in the order fromJson expects and places fragment
 * keys beside __typename, with no key of their own.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ChannelUserFragmentImpl_ResponseAdapter {
  object ChannelUserFragment : a_2<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment> {
    /**
     * Positions matter here. H2's result is an index into this list, and the when below maps 0 to
     * 12 onto fields in the same order, so inserting a name shifts every later branch. For
     * example, "notSeenMessageCount" is at index 7, so its value lands in _notSeenMessageCount.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "createdAt", "updatedAt", "hasLeaved", "isChannelAdmin", "isTyping", "notSeenMessageCount", "channelDisplayName", "latestActivityAt", "latestMessageSeen", "channel", "user")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment {
      var _id: String? = null
      var _channelId: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _hasLeaved: Boolean? = null
      var _isChannelAdmin: Boolean? = null
      var _isTyping: Boolean? = null
      var _notSeenMessageCount: Int? = null
      var _channelDisplayName: String? = null
      var _latestActivityAt: java.time.ZonedDateTime? = null
      var _latestMessageSeen: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen? = null
      var _channel: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel? = null
      var _user: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User? = null
  
      // The locals start null, so after the loop a null marks a key that never matched. A repeated
      // key overwrites its local, so the last value read wins. The loop ends at the first H2
      // result outside 0 to 12.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _channelId = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> _hasLeaved = b_2.f.fromJson(reader, customScalarAdapters)
          5 -> _isChannelAdmin = b_2.f.fromJson(reader, customScalarAdapters)
          6 -> _isTyping = b_2.f.fromJson(reader, customScalarAdapters)
          7 -> _notSeenMessageCount = b_2.b.fromJson(reader, customScalarAdapters)
          8 -> _channelDisplayName = b_2.i.fromJson(reader, customScalarAdapters)
          // latestActivityAt is the one custom scalar. Its adapter is looked up in
          // customScalarAdapters by the DateTime type, so turning the value into a ZonedDateTime
          // depends on what the caller passed in. toJson looks the adapter up the same way.
          9 -> _latestActivityAt = b_2.b(customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(com.dravono.apps.android.chatapi.type.DateTime.type)).fromJson(reader, customScalarAdapters)
          // As with latestActivityAt, the object adapter gets an extra b_2.b wrap, and the field
          // is one of the three that the constructor below accepts as null. The true passed to
          // b_2.c here and on the next two lines goes with the three nested adapters that call B()
          // before reading their fragment.
          10 -> _latestMessageSeen = b_2.b(b_2.c(LatestMessageSeen, true)).fromJson(reader, customScalarAdapters)
          11 -> _channel = b_2.c(Channel, true).fromJson(reader, customScalarAdapters)
          12 -> _user = b_2.c(User, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Ten required fields go through missingField, which throws with the field name. A response
      // lacking, say, "isTyping" therefore fails here instead of producing a partial model.
      // channelDisplayName, latestActivityAt and latestMessageSeen pass through as null.
      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment(
        id = _id ?: missingField(reader, "id"),
        channelId = _channelId ?: missingField(reader, "channelId"),
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        updatedAt = _updatedAt ?: missingField(reader, "updatedAt"),
        hasLeaved = _hasLeaved ?: missingField(reader, "hasLeaved"),
        isChannelAdmin = _isChannelAdmin ?: missingField(reader, "isChannelAdmin"),
        isTyping = _isTyping ?: missingField(reader, "isTyping"),
        notSeenMessageCount = _notSeenMessageCount ?: missingField(reader, "notSeenMessageCount"),
        channelDisplayName = _channelDisplayName,
        latestActivityAt = _latestActivityAt,
        latestMessageSeen = _latestMessageSeen,
        channel = _channel ?: missingField(reader, "channel"),
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
    ) {
      // No object is opened here, because the caller owns the enclosing object. Keys follow
      // RESPONSE_NAMES order, nullable ones included, and each uses the same adapter expression
      // fromJson reads it with, so the output reads back into the same fields.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("channelId")
      b_2.a.toJson(writer, customScalarAdapters, value.channelId)

      writer.c("createdAt")
      b_2.a.toJson(writer, customScalarAdapters, value.createdAt)

      writer.c("updatedAt")
      b_2.a.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.c("hasLeaved")
      b_2.f.toJson(writer, customScalarAdapters, value.hasLeaved)

      writer.c("isChannelAdmin")
      b_2.f.toJson(writer, customScalarAdapters, value.isChannelAdmin)

      writer.c("isTyping")
      b_2.f.toJson(writer, customScalarAdapters, value.isTyping)

      writer.c("notSeenMessageCount")
      b_2.b.toJson(writer, customScalarAdapters, value.notSeenMessageCount)

      writer.c("channelDisplayName")
      b_2.i.toJson(writer, customScalarAdapters, value.channelDisplayName)

      writer.c("latestActivityAt")
      b_2.b(customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(com.dravono.apps.android.chatapi.type.DateTime.type)).toJson(writer, customScalarAdapters, value.latestActivityAt)

      writer.c("latestMessageSeen")
      b_2.b(b_2.c(LatestMessageSeen, true)).toJson(writer, customScalarAdapters, value.latestMessageSeen)

      writer.c("channel")
      b_2.c(Channel, true).toJson(writer, customScalarAdapters, value.channel)

      writer.c("user")
      b_2.c(User, true).toJson(writer, customScalarAdapters, value.user)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment?
    ) {
      // The smart cast to non-null makes this call resolve to the override above rather than
      // looping back into this overload. JvmName keeps the two overloads from clashing, since
      // nullability does not change their JVM signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * LatestMessageSeen, Channel and User share one shape. The loop stores only __typename, then B()
   * rewinds and the whole object goes to the fragment's adapter.
   */
  object LatestMessageSeen : a_2<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the fragment adapter would start after the keys the loop already
      // consumed and would miss them.
      reader.B()
      val _messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen(
        __typename = ___typename ?: missingField(reader, "__typename"),
        messageFragment = _messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.LatestMessageSeen
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys go into the same object right after __typename, matching the
      // rewind-and-reread in fromJson.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  object Channel : a_2<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in LatestMessageSeen, here before ChannelFragment's adapter reads the
      // channel object.
      reader.B()
      val _channelFragment = ChannelFragmentImpl_ResponseAdapter.ChannelFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel(
        __typename = ___typename ?: missingField(reader, "__typename"),
        channelFragment = _channelFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.Channel
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      ChannelFragmentImpl_ResponseAdapter.ChannelFragment.toJson(writer, customScalarAdapters, value.channelFragment)
    }
  }

  object User : a_2<com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind again, so UserFragment's adapter sees the whole user object.
      reader.B()
      val _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userFragment = _userFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment.User
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }
}
