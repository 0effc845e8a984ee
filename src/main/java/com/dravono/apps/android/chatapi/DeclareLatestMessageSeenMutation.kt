/*
 * Describes one GraphQL mutation that records a message as the latest one seen by a channel user,
 * then reads that channel user back. Its two properties are the variables, which
 * serializeVariables hands to a separate variables adapter; adapter() returns the response adapter
 * that builds Data. The operation's id, name and full text are companion values, and rootField()
 * joins the Mutation type with the selection tree for the reply. The reply is deep: the channel
 * user with its last seen message, its channel and that channel's latest message, and its user.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.DeclareLatestMessageSeenMutationSelections
import com.apollographql.apollo.api.Adapter
import graphql.types.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.chatapi.type.Mutation
import com.apollographql.apollo.api.obj

/**
 * Both ids are Strings here but ObjectID! in the document, so neither can be left out, and their
 * format is not checked on this side.
 */
data class DeclareLatestMessageSeenMutation(
    val channelUserId: String,
    val messageId: String
) : Mutation<DeclareLatestMessageSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds a new CompiledField on each call, named data and typed as Mutation, whose selections
   * come from the matching selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(DeclareLatestMessageSeenMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> =
      DeclareLatestMessageSeenMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance and the withDefaultValues flag on unchanged; the variables adapter
    // writes both ids.
    DeclareLatestMessageSeenMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val declareLatestMessageSeen: DeclareLatestMessageSeen
  ) : Mutation.Data

  /**
   * __typename is the type name the server returns; channelUserFragment carries the fields of the
   * ChannelUserFragment spread.
   */
  data class DeclareLatestMessageSeen(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "defe2e5856ba251ca4ed87c798208f9f43b6e566ba7dc945f72e7225fe60d229"

    const val OPERATION_NAME: String = "DeclareLatestMessageSeenMutation"

    /**
     * The getter rebuilds this on each read, and ${'$'} stands for a literal dollar sign in a
     * Kotlin string. The text must define every fragment reached from ChannelUserFragment:
     * MessageFragment for latestMessageSeen, ChannelFragment for channel and UserFragment for
     * user. It must also define everything those spread in turn, such as FileFragment,
     * MessageLinkFragment, VideoCallRoom, and InteractionConfigUnion with its four config
     * fragments. Inside ChannelFragment, lastMessage is an alias for messages with a pagination
     * limit of 1, so that field asks for a single message under the lastMessage name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeclareLatestMessageSeenMutation(${'$'}channelUserId: ObjectID!, ${'$'}messageId: ObjectID!) { declareLatestMessageSeen(channelUserId: ${'$'}channelUserId, messageId: ${'$'}messageId) { __typename ...ChannelUserFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"
  }
}
