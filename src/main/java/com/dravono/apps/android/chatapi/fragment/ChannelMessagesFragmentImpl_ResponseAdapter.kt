/*
 * Converts the JSON for a channel's message data (its users, external links, messages, community
 * id, name, type and message count) to and from Kotlin objects and back. The
 * ChannelMessagesFragment adapter reads fields by their index in RESPONSE_NAMES and passes each
 * one to a scalar adapter or to one of the nested adapters here, wrapped with obj and list. The
 * User, ProfileRedirection, Message and ExternalLink adapters each read __typename, rewind the
 * reader and hand the same JSON object to another fragment's adapter, keeping both results. Within
 * this object, only channelName and profileRedirection may be absent; any other missing field goes
 * to missingField. Writing emits the same names in a fixed order and leaves opening and closing
 * each JSON object to the caller.
 */
package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.nullable
import api.obj
import com.dravono.apps.android.chatapi.type.ChannelType
import com.dravono.apps.android.chatapi.type.adapter.ChannelType_ResponseAdapter
import json.JsonReader
import json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "FunctionName", "RedundantVisibilityModifier", "PropertyName",
    "RedundantSetter", "RedundantGetter", "LocalVariableName", "RemoveForLoopIndices", "FunctionName",
    "MemberVisibilityCanBePrivate", "UnusedImport", "unused", "ClassName")
/**
 * Namespace for the adapters; the nested ones are referenced by the top-level
 * ChannelMessagesFragment adapter and by ChannelUser.
 */
public object ChannelMessagesFragmentImpl_ResponseAdapter {
  /**
   * Parses one entry of the channelUsers array; its only nested object is user plus the optional
   * profileRedirection.
   */
  public object ChannelUser : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser> {
    /**
     * A name's position here is the index that selectName returns, and the when branches below are
     * keyed on those indices, so reordering or inserting names must be mirrored there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userId", "isChannelAdmin", "user",
        "profileRedirection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser {
      // Null here means "not seen yet", so a key that never appears in the JSON leaves its
      // variable null for the checks after the loop.
      var id: String? = null
      var userId: String? = null
      var isChannelAdmin: Boolean? = null
      var user: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User? =
          null
      var profileRedirection:
          com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ProfileRedirection?
          = null

      // Keys may come in any order; the loop ends as soon as selectName gives an index outside the
      // branches below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isChannelAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object, which the User adapter needs because it rewinds the
          // reader after reading __typename.
          3 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() accepts a JSON null as well as an absent key; either way profileRedirection
          // ends up null and no error is raised.
          4 -> profileRedirection =
              ProfileRedirection.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks test for null, not falsiness: {"isChannelAdmin": false, ...} yields false
      // and passes, while an input without "user" stops in missingField.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser(
        id = id ?: missingField(reader, "id"),
        userId = userId ?: missingField(reader, "userId"),
        isChannelAdmin = isChannelAdmin ?: missingField(reader, "isChannelAdmin"),
        user = user ?: missingField(reader, "user"),
        profileRedirection = profileRedirection
      )
    }

    /**
     * Writes only name/value pairs with no beginObject or endObject, so the writer must already be
     * inside an object, as the obj wrappers used by callers arrange.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("isChannelAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChannelAdmin)
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
      // The name is always written, so a null profileRedirection comes out as a JSON null through
      // the nullable wrapper rather than as an omitted key.
      writer.name("profileRedirection")
      ProfileRedirection.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.profileRedirection)
    }
  }

  /**
   * Parses the user object: it reads only __typename itself and takes the rest through
   * UserFragment.
   */
  public object User : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User {
      // A name other than __typename ends the loop early, which is fine because the fragment
      // adapter re-reads the whole object after the rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding moves back to the start of the current object, so UserFragment sees every key
      // again, __typename included; this depends on the reader having been buffered by obj(true).
      reader.rewind()
      val userFragment =
          UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment has been read, so an object without it still
      // passes through UserFragment first.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        userFragment = userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, giving one flat
      // object instead of a nested one.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }
  }

  /**
   * Same read-typename, rewind and delegate pattern as User, here with ProfileRedirectionFragment.
   */
  public object ProfileRedirection : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ProfileRedirection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ProfileRedirection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffering that ChannelUser supplies through obj(true) for this field.
      reader.rewind()
      val profileRedirectionFragment =
          ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ProfileRedirection(
        __typename = __typename ?: missingField(reader, "__typename"),
        profileRedirectionFragment = profileRedirectionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ProfileRedirection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProfileRedirectionFragmentImpl_ResponseAdapter.ProfileRedirectionFragment.toJson(writer,
          customScalarAdapters, value.profileRedirectionFragment)
    }
  }

  /**
   * Same pattern for each element of the messages array, delegating to MessageFragment.
   */
  public object Message : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each list element is wrapped with obj(true) at the call site, so every message object can
      // be rewound on its own.
      reader.rewind()
      val messageFragment =
          MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }

  /**
   * Same pattern for each element of externalLinks, delegating to ExternalLinkFragment.
   */
  public object ExternalLink : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Depends on the obj(true) wrapping used for the externalLinks list elements.
      reader.rewind()
      val externalLinkFragment =
          ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer,
          customScalarAdapters, value.externalLinkFragment)
    }
  }

  /**
   * Top-level adapter; it is not wrapped with obj here, so whoever calls it must position the
   * reader inside the object and open the object on the writer.
   */
  public object ChannelMessagesFragment : Adapter<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("channelUsers", "communityId", "channelName",
        "externalLinks", "type", "messageCount", "messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment {
      var channelUsers:
          List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ChannelUser>? =
          null
      var communityId: String? = null
      var channelName: String? = null
      var externalLinks:
          List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.ExternalLink>?
          = null
      var type: ChannelType? = null
      var messageCount: Int? = null
      var messages:
          List<com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment.Message>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() with no buffering is enough here because ChannelUser reads forward only
          // and never rewinds.
          0 ->
              channelUsers = ChannelUser.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> communityId = StringAdapter.fromJson(reader, customScalarAdapters)
          // channelName is the only nullable top-level field, so a JSON null or a missing key both
          // give null.
          2 -> channelName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              externalLinks = ExternalLink.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // The channel type is decoded by ChannelType_ResponseAdapter, so how unknown values are
          // handled is decided there.
          4 -> type = ChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> messageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> messages = Message.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Zero and empty values count as present: "messageCount": 0 and "messages": [] pass the
      // checks, while a missing "messages" key goes to missingField.
      return com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment(
        channelUsers = channelUsers ?: missingField(reader, "channelUsers"),
        communityId = communityId ?: missingField(reader, "communityId"),
        channelName = channelName,
        externalLinks = externalLinks ?: missingField(reader, "externalLinks"),
        type = type ?: missingField(reader, "type"),
        messageCount = messageCount ?: missingField(reader, "messageCount"),
        messages = messages ?: missingField(reader, "messages")
      )
    }

    /**
     * Emits the keys in RESPONSE_NAMES order, and each list is written through the same obj and
     * list wrappers that fromJson uses, so the output can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment,
    ) {
      writer.name("channelUsers")
      // The non-buffered obj() still opens and closes each user object in the array around
      // ChannelUser.toJson.
      ChannelUser.obj().list().toJson(writer, customScalarAdapters,
          value.channelUsers)
      writer.name("communityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
      writer.name("channelName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelName)
      writer.name("externalLinks")
      ExternalLink.obj(true).list().toJson(writer, customScalarAdapters,
          value.externalLinks)
      writer.name("type")
      ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("messageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.messageCount)
      writer.name("messages")
      Message.obj(true).list().toJson(writer, customScalarAdapters, value.messages)
    }
  }
}
