/*
 * Defines a GraphQL query whose reply nests viewer, ownedUsers, channelsUsers and channel, and
 * reads that channel through ChannelMessagesFragment. The instance is passed whole to
 * OwnedChannelDetailsQuery_VariablesAdapter, which reads the three constructor values, and the
 * reply is read into the nested classes by OwnedChannelDetailsQuery_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.OwnedChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.selections.OwnedChannelDetailsQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * A channel the chat account [asUserId] is a member of, with its users and a page of its messages
 * (pagination is passed to the channel's messages field).
 */
data class OwnedChannelDetailsQuery(
    val asUserId: String,
    val channelId: String,
    val pagination: CursorPaginationInput
) : y0_2<OwnedChannelDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2,
      withDefaultValues: Boolean) {
    // pagination must reach the server as $pagination, because ChannelMessagesFragment uses that
    // variable on messages and a GraphQL fragment may use only variables its operation declares.
    OwnedChannelDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(OwnedChannelDetailsQuery_ResponseAdapter.Data, false, 1, null)

  /**
   * The selection tree comes from OwnedChannelDetailsQuerySelections.__root and is kept apart from
   * OPERATION_DOCUMENT, so a change to the text does not reach it.
   */
  override fun rootField(): t_2 = t_2.a_2("data",
      Query.type).e(OwnedChannelDetailsQuerySelections.__root).c()

  data class Data(
    val viewer: Viewer
  ) : y0_2.a_2

  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  data class OwnedUser(
    val channelsUsers: List<ChannelsUser>
  )

  /**
   * channelsUsers is a plain list and nothing in the types guarantees an entry, so code that takes
   * the first membership must handle an empty list.
   */
  data class ChannelsUser(
    val channel: Channel
  )

  /**
   * All channel data lives in channelMessagesFragment: its members, communityId, the name under
   * its channelName alias, external links, type, messageCount and the requested page of messages.
   */
  data class Channel(
    val __typename: String,
    val channelMessagesFragment: ChannelMessagesFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ece17371ca9b67323bf4e717d67cc02fd92fe19ac4e624ca9fe258061fece440"

    /**
     * asUserId is declared String! and sent inside a one-element list as ownedUsers(ids:
     * [$asUserId]), while channelId goes to viewer. The fragment's channelUsers field has its
     * pagination written into the text as limit 1000 and offset 0, so only messages follow the
     * caller's pagination; this query always asks for members from offset 0, up to that limit.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query OwnedChannelDetailsQuery(\$asUserId: String!, \$channelId: ID!, \$pagination: CursorPaginationInput!) { viewer(channelId: \$channelId) { ownedUsers(ids: [\$asUserId]) { channelsUsers { channel { __typename ...ChannelMessagesFragment } } } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelMessagesFragment on Channel { channelUsers(pagination: { limit: 1000 offset: 0 } ) { id userId isChannelAdmin user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } communityId channelName: name externalLinks { __typename ...ExternalLinkFragment } type messageCount messages(pagination: ${'$'}pagination) { __typename ...MessageFragment } }"

    const val OPERATION_NAME: String = "OwnedChannelDetailsQuery"
  }
}
