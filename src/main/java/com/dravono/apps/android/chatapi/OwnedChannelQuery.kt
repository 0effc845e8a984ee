/*
 * Defines a GraphQL query that, given id and userId, returns the viewer's owned users and their
 * channel memberships, each read whole through ChannelUserFragment. That fragment brings the
 * membership's own fields plus its channel through ChannelFragment, the latest seen message
 * through MessageFragment and the user through UserFragment. Variables go through
 * OwnedChannelQuery_VariablesAdapter with the whole instance, and the reply is read into Data by
 * OwnedChannelQuery_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.OwnedChannelQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.OwnedChannelQuerySelections
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Query
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * The property id is the $id variable given to viewer; it is unrelated to id() below, and Kotlin
 * allows both because one is a property and the other a function.
 */
data class OwnedChannelQuery(
  val id: String,
  val userId: String
) : y0_2<OwnedChannelQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, never the id property, so code that wants the variable must
   * read query.id, not query.id().
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(OwnedChannelQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // The adapter reads id and userId, both ID! in the document, from this instance.
    OwnedChannelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(OwnedChannelQuery_ResponseAdapter.Data, false)

  data class Data(
    val viewer: Viewer
  ) : y0_2.a_2

  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  /**
   * OwnedUser carries only its channelsUsers list, and the type allows that list to be empty, so
   * code that expects a membership must check for one.
   */
  data class OwnedUser(
    val channelsUsers: List<ChannelsUser>
  )

  /**
   * The spread sits directly on channelsUsers, so the membership record itself, not just its
   * channel, is the fragment object; __typename is kept next to it.
   */
  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "4b9c0f48e7545393c792642b8c810100db71d435760d3e7b309ca1dd59be09ea"

    /**
     * ChannelFragment, reached through ChannelUserFragment, asks messages under the lastMessage
     * alias with pagination limit 1, so each channel here comes with a one-message request and no
     * full message list. The fragments these spreads reach, from MessageFragment down to the
     * config fragments, are all defined in the text because GraphQL requires it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OwnedChannelQuery(${'$'}id: ID!, ${'$'}userId: ID!) { viewer(id: ${'$'}id, userId: ${'$'}userId) { ownedUsers { channelsUsers { __typename ...ChannelUserFragment } } } }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: {limit: 1}) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }"

    const val OPERATION_NAME: String = "OwnedChannelQuery"
  }
}
