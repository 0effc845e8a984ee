/*
 * Defines a GraphQL query that reads public channels by id as a given user sees them, returning
 * for each the channel through ChannelFragment, a membership entry and a joined flag. The instance
 * goes whole to PublicChannelDetailsQuery_VariablesAdapter, and
 * PublicChannelDetailsQuery_ResponseAdapter reads the reply into Data, whose root is
 * publicChannels itself, with no viewer level.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import com.dravono.apps.android.chatapi.selections.PublicChannelDetailsQuerySelections
import com.dravono.apps.android.chatapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * A public channel's details (its interactions and links) as the chat account [asUserId] sees it:
 * whether it joined, and its membership with the count of messages it has not seen.
 */
data class PublicChannelDetailsQuery(
    val asUserId: String,
    val channelId: String
) : y0_2<PublicChannelDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2,
      withDefaultValues: Boolean) {
    // channelId is a Kotlin String although the document declares $channelId as UUID!, where the
    // other channel queries use ID!; the adapter gets it with asUserId and the custom scalar
    // adapters.
    PublicChannelDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(PublicChannelDetailsQuery_ResponseAdapter.Data, false, 1, null)

  override fun rootField(): t_2 = t_2.a_2("data",
      Query.type).e(PublicChannelDetailsQuerySelections.__root).c()

  /**
   * publicChannels is a list even though the document sends one id, inside ids: [$channelId];
   * nothing in the types promises an entry, so a reader taking the first one must handle an empty
   * list.
   */
  data class Data(
    val publicChannels: List<PublicChannel>
  ) : y0_2.a_2

  /**
   * channelUser is nullable while joined is not, so code reading notSeenMessageCount has to check
   * channelUser for null first.
   */
  data class PublicChannel(
    val channel: Channel,
    val channelUser: ChannelUser?,
    val joined: Boolean
  )

  /**
   * Every channel field, lastMessage and interactionsConfig included, is read from
   * channelFragment; __typename is kept next to it.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: ChannelFragment
  )

  /**
   * Only id and notSeenMessageCount of the membership are selected, so this class holds just those
   * two.
   */
  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "c9bd436f42fb0addf3555951c37ebc8a5b05274ada7d9aea652e70288b76407a"

    /**
     * Here the fragment definitions come before ChannelFragment, which uses them; GraphQL does not
     * depend on that order, only on every spread reached from ChannelFragment, such as
     * InteractionConfigUnion with ChatConfig, PollsConfig, QuestionsConfig and WebViewConfig,
     * having its definition in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelDetailsQuery(\$asUserId: String!, \$channelId: UUID!) { publicChannels(asUserId: \$asUserId, ids: [\$channelId]) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }"

    const val OPERATION_NAME: String = "PublicChannelDetailsQuery"
  }
}
