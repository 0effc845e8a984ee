/*
 * Converts the QuestionsQuery response into QuestionsQuery model objects and back: a list of
 * public channels, each with a joined flag and a channel holding its messages and external links.
 * Data reads the list through PublicChannel, which reads Channel, which in turn reads lists of
 * ExternalLink and Message. Message and ExternalLink read only __typename, then the reader is set
 * back so fragment adapters read the same object. Every fromJson gathers fields in a loop into
 * nullable locals and checks the required ones only once the loop ends, and every toJson writes
 * fields in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.QuestionsQuery
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object QuestionsQuery_ResponseAdapter {
  object Data: a_2<QuestionsQuery.Data> {
    /**
     * Index 0 in fromJson refers to this single name, and no other index is handled, so any other
     * result stops the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("publicChannels")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        QuestionsQuery.Data {
      var publicChannels: List<QuestionsQuery.PublicChannel>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> publicChannels = b_2.a(b_2.d(PublicChannel,
            false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object for Data reaches this point with publicChannels still null and goes to
      // missingField.
      return QuestionsQuery.Data(
        publicChannels = publicChannels ?: missingField(reader, "publicChannels")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: QuestionsQuery.Data
    ) {
      writer.c("publicChannels")
      b_2.a(b_2.d(PublicChannel,
          false)).toJson(writer, customScalarAdapters, value.publicChannels)
    }
  }

  object PublicChannel: a_2<QuestionsQuery.PublicChannel> {
    /**
     * The order differs from the PublicChannelsQuery adapter: here joined is index 0 and channel
     * is 1, and both the fromJson branches and the toJson order follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("joined", "channel")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        QuestionsQuery.PublicChannel {
      var joined: Boolean? = null
      var channel: QuestionsQuery.Channel? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> joined = b_2.f.fromJson(reader, customScalarAdapters)
          1 -> channel = b_2.d(Channel, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; there is no optional member here, unlike
      // PublicChannelsQuery.PublicChannel with its channelUser.
      return QuestionsQuery.PublicChannel(
        joined = joined ?: missingField(reader, "joined"),
        channel = channel ?: missingField(reader, "channel")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: QuestionsQuery.PublicChannel
    ) {
      writer.c("joined")
      b_2.f.toJson(writer, customScalarAdapters, value.joined)
      writer.c("channel")
      b_2.d(Channel, false).toJson(writer, customScalarAdapters, value.channel)
    }
  }

  object Channel: a_2<QuestionsQuery.Channel> {
    /**
     * Six names at indices 0 to 5, and the when in fromJson keeps the same numbering, so
     * messageCount is 4 and messages is 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "communityId", "channelName",
        "externalLinks", "messageCount", "messages")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        QuestionsQuery.Channel {
      var id: String? = null
      var communityId: String? = null
      var channelName: String? = null
      var externalLinks: List<QuestionsQuery.ExternalLink>? = null
      var messageCount: Int? = null
      var messages: List<QuestionsQuery.Message>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> communityId = b_2.a.fromJson(reader, customScalarAdapters)
          // channelName is read through a different adapter from id and communityId, which both
          // use b_2.a, and toJson keeps the same pairing.
          2 -> channelName = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> externalLinks = b_2.a(b_2.c(ExternalLink,
            true)).fromJson(reader, customScalarAdapters)
          4 -> messageCount = b_2.b.fromJson(reader, customScalarAdapters)
          // messages and externalLinks wrap their element adapters in the same way, so both lists
          // are read and written alike.
          5 -> messages = b_2.a(b_2.c(Message,
            true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every Channel field except channelName goes to missingField when absent, including both lists
      // and messageCount.
      return QuestionsQuery.Channel(
        id = id ?: missingField(reader, "id"),
        communityId = communityId ?: missingField(reader, "communityId"),
        channelName = channelName,
        externalLinks = externalLinks ?: missingField(reader, "externalLinks"),
        messageCount = messageCount ?: missingField(reader, "messageCount"),
        messages = messages ?: missingField(reader, "messages")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: QuestionsQuery.Channel
    ) {
      // All six fields are written in list order with no presence checks, and channelName is
      // passed on even when it is null.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("communityId")
      b_2.a.toJson(writer, customScalarAdapters, value.communityId)
      writer.c("channelName")
      b_2.i.toJson(writer, customScalarAdapters, value.channelName)
      writer.c("externalLinks")
      b_2.a(b_2.c(ExternalLink,
          true)).toJson(writer, customScalarAdapters, value.externalLinks)
      writer.c("messageCount")
      b_2.b.toJson(writer, customScalarAdapters, value.messageCount)
      writer.c("messages")
      b_2.a(b_2.c(Message, true)).toJson(writer, customScalarAdapters, value.messages)
    }
  }

  object Message: a_2<QuestionsQuery.Message> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        QuestionsQuery.Message {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // This runs before the __typename check in the return, so a missing __typename is reported
      // only after MessageFragment has read the object.
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader,
          customScalarAdapters)

      return QuestionsQuery.Message(
        __typename = __typename ?: missingField(reader, "__typename"),
        messageFragment = messageFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: QuestionsQuery.Message
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is written first, and MessageFragment adds its fields after it with no name
      // call of its own.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters,
          value.messageFragment)
    }
  }

  object ExternalLink: a_2<QuestionsQuery.ExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        QuestionsQuery.ExternalLink {
      var __typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.B()
      // This follows the same sequence as Message: the typename loop, the rewind, then
      // ExternalLinkFragment reads the object from its start.
      val externalLinkFragment =
          ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.fromJson(reader,
          customScalarAdapters)

      return QuestionsQuery.ExternalLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        externalLinkFragment = externalLinkFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: QuestionsQuery.ExternalLink
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // ExternalLinkFragment writes directly after __typename with no name before it, mirroring
      // the two reads of one object in fromJson.
      ExternalLinkFragmentImpl_ResponseAdapter.ExternalLinkFragment.toJson(writer,
          customScalarAdapters, value.externalLinkFragment)
    }
  }
}
