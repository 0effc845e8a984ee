/*
 * Describes one GraphQL query that loads a single public channel's members and a page of its
 * messages, as seen by a given user. The three constructor values become the query variables
 * through PublicChannelMessagesQuery_VariablesAdapter. The text sent is OPERATION_DOCUMENT, and
 * the reply is read into Data through PublicChannelMessagesQuery_ResponseAdapter.Data. id,
 * document and name only return the companion constants, so the only per-instance state is the
 * three variables.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.PublicChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.selections.PublicChannelMessagesQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * channelId fills the UUID! variable and is wrapped into a one-item ids list. asUserId is passed
 * to publicChannels, which returns the joined flag per channel. pagination applies only to the
 * messages list, not to channel members.
 */
data class PublicChannelMessagesQuery(
    val channelId: String,
    val asUserId: String,
    val pagination: CursorPaginationInput
) : y0_2<PublicChannelMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2,
      withDefaultValues: Boolean) {
    // The adapter writes the $channelId, $asUserId and $pagination values declared in
    // OPERATION_DOCUMENT from this instance's properties, so renaming a property here affects that
    // adapter too.
    PublicChannelMessagesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(PublicChannelMessagesQuery_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): t_2 = t_2.a_2("data",
      Query.type).e(PublicChannelMessagesQuerySelections.__root).c()

  /**
   * publicChannels holds whatever the server returns for the one requested id, so callers cannot
   * assume the list has exactly one entry.
   */
  data class Data(
    val publicChannels: List<PublicChannel>
  ) : y0_2.a_2

  /**
   * A public channel and whether the user has joined it
   */
  data class PublicChannel(
    val joined: Boolean,
    val channel: Channel
  )

  /**
   * __typename is read alongside the fragment because the document selects it beside
   * ...ChannelMessagesFragment; the fragment's fields carry the channel name, type, members and
   * messages.
   */
  data class Channel(
    val __typename: String,
    val channelMessagesFragment: ChannelMessagesFragment
  )

  companion object {
    /**
     * id() returns this fixed value as the operation identifier; it stays the same when
     * OPERATION_DOCUMENT is edited.
     */
    const val OPERATION_ID: String =
        "34a9f73a1dc32e5b783d730dd659a594b34a971758ae8d4541d84bab6491bd98"

    /**
     * Declared with a getter, so the string is built on each access. ${'$'} yields a literal
     * dollar sign, so $pagination reaches the server as a variable reference instead of being a
     * Kotlin template. Members are always requested with limit 1000 from offset 0, while only
     * messages follow the pagination variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PublicChannelMessagesQuery(\$channelId: UUID!, \$asUserId: String!, \$pagination: CursorPaginationInput!) { publicChannels(asUserId: \$asUserId, ids: [\$channelId]) { joined channel { __typename ...ChannelMessagesFragment } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelMessagesFragment on Channel { channelUsers(pagination: { limit: 1000 offset: 0 } ) { id userId isChannelAdmin user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } communityId channelName: name externalLinks { __typename ...ExternalLinkFragment } type messageCount messages(pagination: ${'$'}pagination) { __typename ...MessageFragment } }"

    /**
     * Equals the operation name declared at the start of OPERATION_DOCUMENT and is returned by
     * name().
     */
    const val OPERATION_NAME: String = "PublicChannelMessagesQuery"
  }
}
