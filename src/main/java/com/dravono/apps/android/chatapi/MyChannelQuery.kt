/*
 * Describes a GraphQL query that loads one page of channel memberships and a channel-user count
 * for each owned user named in a list of user ids. Callers set the ids and the page window as
 * variables. The class supplies the operation text, id and name, and hands variable writing and
 * response reading to matching adapter objects. Parsed results form a tree from Data to Viewer to
 * OwnedUser to ChannelsUser. Each ChannelsUser carries ChannelUserFragment, which nests channel,
 * message and user fragments that are all defined inside the same document.
 */
package com.dravono.apps.android.chatapi

import com.dravono.apps.android.chatapi.adapter.MyChannelQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MyChannelQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.MyChannelQuerySelections
import com.dravono.apps.android.chatapi.type.Query
import json.JsonWriter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.Operation
import com.apollographql.apollo.api.obj

/**
 * userIds feeds the ids argument of ownedUsers, while limit and offset go into the pagination
 * object of channelsUsers. For example, limit 20 and offset 40 send pagination { limit: 20 offset:
 * 40 }. That single pair applies to every owned user in the list.
 */
data class MyChannelQuery(
  val userIds: List<String>,
  val limit: Int,
  val offset: Int
) : Operation<MyChannelQuery.Data> {
  /**
   * Response adapter for Data, wrapped by obj(); it fills the nested Viewer, OwnedUser and
   * ChannelsUser objects.
   */
  override fun adapter(): Adapter<Data>  = MyChannelQuery_ResponseAdapter.Data.obj()
  override fun document(): String  = OPERATION_DOCUMENT
  override fun id(): String  = OPERATION_ID
  override fun name(): String  = OPERATION_NAME
  /**
   * Builds a new root selection on every call, named data and typed as Query, with children from
   * the shared __root list.
   */
  override fun rootField(): FieldSelection  = FieldSelection.Builder("data",Query.type).selections(MyChannelQuerySelections.__root).build()
  /**
   * Passes this instance to the variables adapter, which writes userIds, limit and offset;
   * withDefaultValues is forwarded untouched.
   */
  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean)  = MyChannelQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  data class Data(
    val viewer: Viewer
  ) : Operation.Data
  /**
   * The order and count of ownedUsers come from the parsed response, not from the userIds list.
   */
  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )
  /**
   * channelUserCount is requested apart from the paged list, so it is not computed from
   * channelsUsers.size. The page is cut by limit and offset and also sent with the fixed argument
   * hideEmptyChat: true.
   */
  data class OwnedUser(
    val channelUserCount: Int,
    val channelsUsers: List<ChannelsUser>
  )
  /**
   * One channel membership. channelUserFragment carries its fields, including the latest seen
   * message, the channel and the user.
   */
  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment
  )
  companion object {
    /**
     * Constant returned by id(); nothing here computes it from OPERATION_DOCUMENT, so edits to one
     * leave the other unchanged.
     */
    const val OPERATION_ID: String = "e4360b62fd9f2b8b9974c799930b0407e574f450a6301192b8b594e4ed0a879b"
    /**
     * Getter that rebuilds the text on each access; ${'$'} yields literal dollar signs for
     * $userIds, $limit and $offset. Inside ChannelFragment, the lastMessage alias fixes its
     * messages pagination at limit 1, independent of the caller's limit.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query MyChannelQuery(${'$'}userIds: [String!]!, ${'$'}limit: Int!, ${'$'}offset: Int!) { viewer { ownedUsers(ids: ${'$'}userIds) { channelUserCount channelsUsers(hideEmptyChat: true, pagination: { limit: ${'$'}limit offset: ${'$'}offset } ) { __typename ...ChannelUserFragment } } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChatConfig on ChannelInteractionChatConfig { enabled }  fragment PollsConfig on ChannelInteractionPollsConfig { enabled }  fragment QuestionsConfig on ChannelInteractionQuestionsConfig { enabled }  fragment WebViewConfig on ChannelInteractionEmbeddedWebviewConfig { enabled title url }  fragment InteractionConfigUnion on ChannelInteractionConfigUnion { __typename ...ChatConfig ...PollsConfig ...QuestionsConfig ...WebViewConfig }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } channelUsers { user { __typename ...UserFragment } } externalLinks { __typename ...ExternalLinkFragment } imageUrl interactionsConfig { __typename ...InteractionConfigUnion } translatedName }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }""".trimIndent()

    /**
     * Returned by name(); it matches the name written after the query keyword in the document.
     */
    const val OPERATION_NAME: String = "MyChannelQuery"
  }
}
