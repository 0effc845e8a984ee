/*
 * Describes one GraphQL mutation that joins the channel given by channelId as the user given by
 * asUserId, and parses the resulting channel membership. Its shape matches DeleteMessagesMutation.
 * The constant id, text and name come from the companion object, and variables are written by the
 * generated variables adapter. The reply is read by the generated response adapter wrapped in
 * adapter(). The response carries a single non-null JoinChannel holding ChannelUserFragment data,
 * which in turn nests channel, message and user data.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.JoinChannelMutationSelections
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * channelId is sent as the $channelId variable, which the document types as UUID!, while the
 * Kotlin side accepts any String. asUserId goes out as $asUserId.
 */
data class JoinChannelMutation(
    val asUserId: String,
    val channelId: String
) : p0_2<JoinChannelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Starts at the data field of the Mutation type and attaches the generated selections, which
   * must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(JoinChannelMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Writing is delegated entirely to the generated adapter, which gets this instance and
    // withDefaultValues unchanged.
    JoinChannelMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(JoinChannelMutation_ResponseAdapter.Data, false)

  /**
   * Pairs the server's __typename with the parsed ChannelUserFragment, mirroring the { __typename
   * ...ChannelUserFragment } selection in the document.
   */
  data class JoinChannel(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment
  )

  /**
   * joinChannel is non-null, unlike the nullable entries in DeleteMessagesMutation.Data, so every
   * parsed Data carries exactly one JoinChannel.
   */
  data class Data(
    val joinChannel: JoinChannel
  ) : p0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "ec9caca62c4945e7d2ec90af16af2d47fe9a1ed90de35cbd304cc6ca6eaf4d4b"

    /**
     * This text is longer than the delete mutation's because ChannelUserFragment pulls in
     * ChannelFragment, which needs MessageFragment, UserFragment, ExternalLinkFragment and
     * InteractionConfigUnion. GraphQL requires every spread fragment to be defined in the same
     * document, so dropping one breaks the request. lastMessage is an alias for messages requested
     * with a limit of 1.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinChannelMutation(\$asUserId: String!, \$channelId: UUID!) { joinChannel(asUserId: \$asUserId, channelId: \$channelId) { __typename ...ChannelUserFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"

    /**
     * Must match the operation name written after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "JoinChannelMutation"
  }
}
