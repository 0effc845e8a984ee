/*
 * Converts ChannelFragment models, and the nested objects inside them, to and from JSON. Each
 * nested object here provides a fromJson and toJson pair for one model type.
 * ChannelFragment.fromJson reads keys into local nullables and rejects a response missing any
 * required key through missingField before building the model. Its list fields call the
 * LastMessage, ChannelUser, ExternalLink and InteractionsConfig adapters once per element. All
 * four of those adapters except ChannelUser, plus User, read __typename, call reader.B() and then
 * let a separate fragment or union adapter parse the same JSON object. Each toJson writes the same
 * fields in the same order its fromJson lists them.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.type.adapter.ChannelType_ResponseAdapter

import java.time.ZonedDateTime

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ChannelFragmentImpl_ResponseAdapter {
    object ChannelFragment : a_2<com.dravono.apps.android.chatapi.fragment.ChannelFragment> {
        /**
         * The position of each name is the number used by the matching branch of the when in
         * fromJson, so adding, removing or reordering a name means renumbering those branches as
         * well.
         */
        val RESPONSE_NAMES = listOf<String>("id", "name", "description", "channelUserCount", "createdAt", "updatedAt", "isClosed", "messageCount", "type", "lastMessage", "channelUsers", "externalLinks", "imageUrl", "interactionsConfig", "translatedName")
        /**
         * Reads one JSON object in two phases: a loop that stores whatever known keys appear, in
         * any order, then a series of required-field checks before the model is built.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelFragment {
          // Each local starts null, so after the loop a null tells the checks below that the field
          // was not filled in.
          var id: kotlin.String? = null
          var name: kotlin.String? = null
          var description: kotlin.String? = null
          var channelUserCount: kotlin.Int? = null
          var createdAt: java.time.ZonedDateTime? = null
          var updatedAt: java.time.ZonedDateTime? = null
          var isClosed: kotlin.Boolean? = null
          var messageCount: kotlin.Int? = null
          var type: com.dravono.apps.android.chatapi.type.ChannelType? = null
          var lastMessage: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage>? = null
          var channelUsers: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ChannelUser>? = null
          var externalLinks: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink>? = null
          var imageUrl: kotlin.String? = null
          var interactionsConfig: List<com.dravono.apps.android.chatapi.fragment.ChannelFragment.InteractionsConfig>? = null
          var translatedName: kotlin.String? = null
          while (true) {
            // The result of reader.H2 is matched against positions in RESPONSE_NAMES; any value
            // other than 0 to 14 ends the loop.
            when (reader.H2(RESPONSE_NAMES)) {
              0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
              1 -> name = b_2.i.fromJson(reader, customScalarAdapters)
              2 -> description = b_2.i.fromJson(reader, customScalarAdapters)
              3 -> channelUserCount = b_2.b.fromJson(reader, customScalarAdapters)
              // The DateTime scalar has no fixed adapter here; it is looked up in
              // customScalarAdapters on every read, so the ZonedDateTime conversion depends on
              // what the caller registered for DateTime.type.
              4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(com.dravono.apps.android.chatapi.type.DateTime.type).fromJson(reader, customScalarAdapters)
              5 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(com.dravono.apps.android.chatapi.type.DateTime.type).fromJson(reader, customScalarAdapters)
              6 -> isClosed = b_2.f.fromJson(reader, customScalarAdapters)
              7 -> messageCount = b_2.b.fromJson(reader, customScalarAdapters)
              8 -> type = ChannelType_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // Each list element is decoded by the LastMessage adapter below, which in turn hands
              // the element to the message fragment adapter.
              9 -> lastMessage = b_2.a(b_2.c(LastMessage, true)).fromJson(reader, customScalarAdapters)
              // Unlike the other three list fields, ChannelUser is wrapped with only one argument,
              // and its adapter is also the only element adapter here that never calls reader.B().
              10 -> channelUsers = b_2.a(b_2.c(ChannelUser)).fromJson(reader, customScalarAdapters)
              11 -> externalLinks = b_2.a(b_2.c(ExternalLink, true)).fromJson(reader, customScalarAdapters)
              12 -> imageUrl = b_2.i.fromJson(reader, customScalarAdapters)
              13 -> interactionsConfig = b_2.a(b_2.c(InteractionsConfig, true)).fromJson(reader, customScalarAdapters)
              14 -> translatedName = b_2.i.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Apollo's missingField raises an error instead of returning, so reaching the
          // constructor means every checked local is non-null. For example, a response that omits
          // "messageCount" leaves messageCount null, the check at that field fails, and no
          // ChannelFragment is returned.
          if (id == null) {
            missingField(reader, "id")
          }

          if (channelUserCount == null) {
            missingField(reader, "channelUserCount")
          }

          if (createdAt == null) {
            missingField(reader, "createdAt")
          }

          if (updatedAt == null) {
            missingField(reader, "updatedAt")
          }

          if (isClosed == null) {
            missingField(reader, "isClosed")
          }

          if (messageCount == null) {
            missingField(reader, "messageCount")
          }

          if (type == null) {
            missingField(reader, "type")
          }

          if (lastMessage == null) {
            missingField(reader, "lastMessage")
          }

          if (channelUsers == null) {
            missingField(reader, "channelUsers")
          }

          if (externalLinks == null) {
            missingField(reader, "externalLinks")
          }

          if (interactionsConfig == null) {
            missingField(reader, "interactionsConfig")
          }

          // name, description, imageUrl and translatedName were never checked, so they reach the
          // model as null whenever their keys were absent.
          return com.dravono.apps.android.chatapi.fragment.ChannelFragment(
            id = id,
            name = name,
            description = description,
            channelUserCount = channelUserCount,
            createdAt = createdAt,
            updatedAt = updatedAt,
            isClosed = isClosed,
            messageCount = messageCount,
            type = type,
            lastMessage = lastMessage,
            channelUsers = channelUsers,
            externalLinks = externalLinks,
            imageUrl = imageUrl,
            interactionsConfig = interactionsConfig,
            translatedName = translatedName
          )
        }

        /**
         * Writes every field, optional ones included, as a name followed by its value, using the
         * same adapter that fromJson uses for that field, so output read back through fromJson
         * yields the same kinds of values. No values are checked here; they are written as the
         * model holds them.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment) {
          writer.c("id")
          b_2.a.toJson(writer, customScalarAdapters, value.id)
          writer.c("name")
          b_2.i.toJson(writer, customScalarAdapters, value.name)
          writer.c("description")
          b_2.i.toJson(writer, customScalarAdapters, value.description)
          writer.c("channelUserCount")
          b_2.b.toJson(writer, customScalarAdapters, value.channelUserCount)
          writer.c("createdAt")
          // The same DateTime lookup as in fromJson; writing fails or differs if no adapter, or a
          // different one, is registered for DateTime.type.
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(com.dravono.apps.android.chatapi.type.DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
          writer.c("updatedAt")
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(com.dravono.apps.android.chatapi.type.DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
          writer.c("isClosed")
          b_2.f.toJson(writer, customScalarAdapters, value.isClosed)
          writer.c("messageCount")
          b_2.b.toJson(writer, customScalarAdapters, value.messageCount)
          writer.c("type")
          ChannelType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
          writer.c("lastMessage")
          b_2.a(b_2.c(LastMessage, true)).toJson(writer, customScalarAdapters, value.lastMessage)
          writer.c("channelUsers")
          b_2.a(b_2.c(ChannelUser)).toJson(writer, customScalarAdapters, value.channelUsers)
          writer.c("externalLinks")
          b_2.a(b_2.c(ExternalLink, true)).toJson(writer, customScalarAdapters, value.externalLinks)
          writer.c("imageUrl")
          b_2.i.toJson(writer, customScalarAdapters, value.imageUrl)
          writer.c("interactionsConfig")
          b_2.a(b_2.c(InteractionsConfig, true)).toJson(writer, customScalarAdapters, value.interactionsConfig)
          writer.c("translatedName")
          b_2.i.toJson(writer, customScalarAdapters, value.translatedName)
        }
    }

    /**
     * Element adapter for the lastMessage list: only __typename is read directly, and the message
     * fragment adapter parses the rest of the object.
     */
    object LastMessage : a_2<com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage> {
        val RESPONSE_NAMES = listOf<String>("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage {
          var __typename: kotlin.String? = null
          while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Back to the start of the object so the fragment adapter reads it too
          reader.B()
          // The fragment adapter parses the whole object again from its start, so its fields come
          // from the same JSON as __typename.
          val messageFragment = com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
              customScalarAdapters)

          // This check runs after the fragment parse, so if that parse fails first, its error is
          // the one reported instead of a missing __typename.
          if (__typename == null) {
            missingField(reader, "__typename")
          }

          return com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage(
            __typename = __typename,
            messageFragment = messageFragment
          )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.LastMessage) {
          writer.c("__typename")
          b_2.a.toJson(writer, customScalarAdapters, value.__typename)
          // The fragment's fields are written into the same JSON object right after __typename,
          // not nested under a key of their own.
          com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
              value.messageFragment)
        }
    }

    /**
     * Element adapter for the channelUsers list; it reads only the "user" key and builds no
     * fragment of its own.
     */
    object ChannelUser : a_2<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ChannelUser> {
        val RESPONSE_NAMES = listOf<String>("user")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelFragment.ChannelUser {
          var _user: com.dravono.apps.android.chatapi.fragment.ChannelFragment.User? = null
          while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
              // The user object is decoded by the User adapter below, which pairs its __typename
              // with a user fragment.
              0 -> _user = b_2.c(User, true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A channel user entry without a "user" key is rejected through missingField.
          if (_user == null) {
            missingField(reader, "user")
          }

          return com.dravono.apps.android.chatapi.fragment.ChannelFragment.ChannelUser(
            user = _user
          )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.ChannelUser) {
          writer.c("user")
          b_2.c(User, true).toJson(writer, customScalarAdapters, value.user)
        }
    }

    /**
     * Holds a user's __typename together with the user fragment parsed from the same JSON object.
     */
    object User : a_2<com.dravono.apps.android.chatapi.fragment.ChannelFragment.User> {
        val RESPONSE_NAMES = listOf<String>("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelFragment.User {
          var __typename: kotlin.String? = null
          while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Back to the start of the object so the fragment adapter reads it too
          reader.B()
          // The user fragment adapter re-reads the object that __typename was just read from.
          val userFragment = com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
              customScalarAdapters)

          if (__typename == null) {
            missingField(reader, "__typename")
          }

          return com.dravono.apps.android.chatapi.fragment.ChannelFragment.User(
            __typename = __typename,
            userFragment = userFragment
          )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.User) {
          writer.c("__typename")
          b_2.a.toJson(writer, customScalarAdapters, value.__typename)
          // As with LastMessage, the fragment's fields follow __typename inside one JSON object.
          com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
              value.userFragment)
        }
    }

    /**
     * Element adapter for the externalLinks list, following the same read-__typename-then-delegate
     * steps as LastMessage and User.
     */
    object ExternalLink : a_2<com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink> {
        val RESPONSE_NAMES = listOf<String>("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink {
          var __typename: kotlin.String? = null
          while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Back to the start of the object so the fragment adapter reads it too
          reader.B()
          val externalLinkFragment = com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader,
              customScalarAdapters)

          // Checked only after the external link fragment has been parsed.
          if (__typename == null) {
            missingField(reader, "__typename")
          }

          return com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink(
            __typename = __typename,
            externalLinkFragment = externalLinkFragment
          )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.ExternalLink) {
          writer.c("__typename")
          b_2.a.toJson(writer, customScalarAdapters, value.__typename)
          com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer,
              customScalarAdapters, value.externalLinkFragment)
        }
    }

    /**
     * Element adapter for the interactionsConfig list; unlike the others it hands the object to a
     * union adapter rather than a fragment adapter.
     */
    object InteractionsConfig : a_2<com.dravono.apps.android.chatapi.fragment.ChannelFragment.InteractionsConfig> {
        val RESPONSE_NAMES = listOf<String>("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ChannelFragment.InteractionsConfig {
          var __typename: kotlin.String? = null
          while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Back to the start of the object so the union adapter reads it too
          reader.B()
          // The union adapter receives the object from its start, __typename included, so it can
          // see the type name itself.
          val interactionConfigUnion = com.dravono.apps.android.chatapi.fragment.InteractionConfigUnionImpl_ResponseAdapter.InteractionConfigUnion.fromJson(reader,
              customScalarAdapters)

          // As with the other element adapters, a missing __typename is reported only after the
          // union parse has succeeded.
          if (__typename == null) {
            missingField(reader, "__typename")
          }

          return com.dravono.apps.android.chatapi.fragment.ChannelFragment.InteractionsConfig(
            __typename = __typename,
            interactionConfigUnion = interactionConfigUnion
          )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.chatapi.fragment.ChannelFragment.InteractionsConfig) {
          writer.c("__typename")
          b_2.a.toJson(writer, customScalarAdapters, value.__typename)
          // The union's fields are written into the same JSON object right after __typename.
          com.dravono.apps.android.chatapi.fragment.InteractionConfigUnionImpl_ResponseAdapter.InteractionConfigUnion.toJson(writer,
              customScalarAdapters, value.interactionConfigUnion)
        }
    }
}
