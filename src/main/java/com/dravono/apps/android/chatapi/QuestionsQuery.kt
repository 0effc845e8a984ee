/*
 * Describes a GraphQL query that takes a user id, a channel id and a cursor pagination input, and
 * reads back a channel's details with its messages. QuestionsQuery_VariablesAdapter writes the
 * three constructor fields as variables. QuestionsQuery_ResponseAdapter.Data parses the reply into
 * the nested Data tree. id(), document() and name() all return companion constants, so instances
 * differ only in their variables.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.QuestionsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.QuestionsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.QuestionsQuerySelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.ExternalLink
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * The document declares all three variables required (ID!, ID!, CursorPaginationInput!), so none
 * has a default here.
 */
data class QuestionsQuery(
  val userId: String,
  val channelId: String,
  val pagination: CursorPaginationInput
) : y0_2<QuestionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Root field "data" on the Query type, with the selections generated for this operation.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(QuestionsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // The generated adapter writes the variables, reading userId, channelId and pagination from
    // this instance.
    QuestionsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(QuestionsQuery_ResponseAdapter.Data, false)

  /**
   * The reply field is publicChannels, the same root field the channel list query uses, but here
   * it is called with userId, channelId and pagination arguments.
   */
  data class Data(
    val publicChannels: List<PublicChannel>
  ) : y0_2.a_2

  /**
   * Declared in the order the document selects them: joined first, then channel.
   */
  data class PublicChannel(
    val joined: Boolean,
    val channel: Channel
  )

  /**
   * Within QuestionsQuery, the names Channel, Message and ExternalLink resolve to the nested
   * classes, not the imported schema types. channelName is the only nullable field. messages and
   * externalLinks are non-null lists whose items carry fragment data.
   */
  data class Channel(
    val id: String,
    val communityId: String,
    val channelName: String?,
    val externalLinks: List<ExternalLink>,
    val messageCount: Int,
    val messages: List<Message>
  )

  /**
   * Pairs __typename with MessageFragment data for each item of the selected messages list.
   */
  data class Message(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment
  )

  /**
   * ExternalLinkFragment selects only id and type.
   */
  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "44ca553b1d737b83ee23d4325a9ce30a9667192d19c717973f1dd8ac27d35e48"

    /**
     * Fragments follow the operation, including those reached only through MessageFragment, such
     * as UserFragment and VideoCallRoom.
     */
    val OPERATION_DOCUMENT: String
      get() = "query QuestionsQuery(${'$'}userId: ID!, ${'$'}channelId: ID!, ${'$'}pagination: CursorPaginationInput!) { publicChannels(userId: ${'$'}userId, channelId: ${'$'}channelId, pagination: ${'$'}pagination) { joined channel { id communityId channelName externalLinks { __typename ...ExternalLinkFragment } messageCount messages { __typename ...MessageFragment } } } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    /**
     * Matches the name after "query" in the document.
     */
    const val OPERATION_NAME: String = "QuestionsQuery"
  }
}
