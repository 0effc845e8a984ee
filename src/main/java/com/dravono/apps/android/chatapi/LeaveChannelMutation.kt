/*
 * Defines a GraphQL mutation, leaveChannel, that names a channel membership by channelUserId on
 * behalf of asUserId and reads back a ChannelUser through ChannelUserFragment. That fragment also
 * brings the channel through ChannelFragment, the latest seen message through MessageFragment and
 * the user through UserFragment, so the reply carries the membership, its hasLeaved flag and its
 * channel in one object. The instance goes to LeaveChannelMutation_VariablesAdapter for its two
 * variables, and the reply is read into Data through LeaveChannelMutation_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.LeaveChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.LeaveChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.LeaveChannelMutationSelections
import com.dravono.apps.android.chatapi.type.LeaveChannel
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * channelUserId goes to leaveChannel's channelUserId argument; the channel's own id is a separate
 * field, channelId, in the returned ChannelUserFragment.
 */
data class LeaveChannelMutation(
  val asUserId: String,
  val channelUserId: String
) : p0_2<LeaveChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(LeaveChannelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // The adapter reads asUserId and channelUserId from this instance; both are declared ID! in
    // the document, so neither may be null.
    LeaveChannelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(LeaveChannelMutation_ResponseAdapter.Data, false)

  /**
   * Inside this class LeaveChannel names the nested class below, which comes before the imported
   * type.LeaveChannel.
   */
  data class Data(
    val leaveChannel: LeaveChannel
  ) : p0_2.a_2

  /**
   * The membership fields are not copied here; they are read from channelUserFragment, kept next
   * to the __typename the document asks for before the spread.
   */
  data class LeaveChannel(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "fe5b0d9af6153ce071dd6a641128ab216e74e044f442e96c4388b9a4f418f4d3"

    /**
     * The text holds every fragment reached from ChannelUserFragment: it spreads MessageFragment,
     * ChannelFragment and UserFragment; MessageFragment then spreads FileFragment,
     * MessageLinkFragment, ProfileRedirectionFragment and VideoCallRoom; ChannelFragment spreads
     * ExternalLinkFragment and InteractionConfigUnion, which spreads the four config fragments.
     * GraphQL requires each spread fragment to be defined in the document and each defined
     * fragment to be used, so adding or dropping a spread means editing this list as well.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LeaveChannelMutation(${'$'}asUserId: ID!, ${'$'}channelUserId: ID!) { leaveChannel(asUserId: ${'$'}asUserId, channelUserId: ${'$'}channelUserId) { __typename ...ChannelUserFragment } }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: {limit: 1}) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }"

    const val OPERATION_NAME: String = "LeaveChannelMutation"
  }
}
