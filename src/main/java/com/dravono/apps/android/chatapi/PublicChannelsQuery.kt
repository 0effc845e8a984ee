/*
 * Describes one GraphQL query that lists public channels for a user, optionally narrowed by a
 * filter input, and holds the types its response is read into. The constructor fields are the
 * query variables: serializeVariables hands them to PublicChannelsQuery_VariablesAdapter, and
 * adapter() wraps PublicChannelsQuery_ResponseAdapter.Data to turn a reply into Data. id(),
 * document() and name() return the companion constants, so every instance sends the same operation
 * text and differs only in its variables. The nested classes mirror the selection set, and each
 * fragment spread in the document becomes a __typename string plus a fragment object.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.PublicChannelsQuerySelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput
import com.dravono.apps.android.chatapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.v0
import graphql.types.y0_2

/**
 * asUserId maps to the required String! variable. filters maps to the nullable
 * PublicChannelFilterInput variable and is set to v0.a_2 when the caller passes nothing.
 */
data class PublicChannelsQuery(
  val asUserId: String,
  val filters: v0<PublicChannelFilterInput?> = v0.a_2
) : y0_2<PublicChannelsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so the variables never change the identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named "data" on the schema Query type and attaches the generated
   * selection tree PublicChannelsQuerySelections.__root to it.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(PublicChannelsQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // All variable writing is delegated to the generated adapter. It gets this instance so it can
    // read asUserId and filters, and withDefaultValues is forwarded unchanged.
    PublicChannelsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Response parsing starts at the adapter for Data, and the nested classes below are what it
   * fills in.
   */
  override fun adapter(): a_2<Data> = b_2.d(PublicChannelsQuery_ResponseAdapter.Data, false)

  /**
   * Holds the publicChannels list from the reply. The list type is non-null, so a missing list
   * cannot be represented here.
   */
  data class Data(
    val publicChannels: List<PublicChannel>
  ) : y0_2.a_2

  /**
   * One entry per returned channel. channelUser is nullable, while channel and joined are always
   * present, matching the fields of the same names in the document.
   */
  data class PublicChannel(
    val channel: Channel,
    val channelUser: ChannelUser?,
    val joined: Boolean
  )

  /**
   * Inside this class the name Channel resolves to this nested type, not the imported schema type.
   * It pairs __typename with the ChannelFragment data spread into the channel selection.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment
  )

  /**
   * Matches channelUser { id notSeenMessageCount profileRedirection }. profileRedirection is
   * nullable, unlike the two scalars.
   */
  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int,
    val profileRedirection: ProfileRedirection?
  )

  /**
   * ProfileRedirectionFragment is defined on a union with four variants, and each variant aliases
   * id to its own name. __typename is kept here to tell which variant arrived.
   */
  data class ProfileRedirection(
    val __typename: String,
    val profileRedirectionFragment: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f79a0427ba5fee2fac11cf93f6b1b786e5c428f899d1f618a6f7698a81182556"

    /**
     * A getter rather than a const. Each ${'$'} inserts a literal dollar sign, so GraphQL
     * variables such as $asUserId are not read as Kotlin string templates. The text lists every
     * fragment the query spreads, directly or through other fragments, after the operation itself.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelsQuery(${'$'}asUserId: String!, ${'$'}filters: PublicChannelFilterInput) { publicChannels(asUserId: ${'$'}asUserId, filters: ${'$'}filters) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount profileRedirection { __typename ...ProfileRedirectionFragment } } joined } }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: {limit: 1}) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }"

    /**
     * Must match the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PublicChannelsQuery"
  }
}
