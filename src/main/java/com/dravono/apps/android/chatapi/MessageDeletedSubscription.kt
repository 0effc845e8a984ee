/*
 * Defines the GraphQL messageDeleted subscription for a single channel, authorised by the caller's
 * JWT. channelId and jwtToken are written as the $channelId and $jwtToken variables by
 * MessageDeletedSubscription_VariablesAdapter. Each event is read into Data, where messageDeleted
 * holds the removed message in the full MessageFragment shape. As with the other operations, id,
 * document and name return companion constants rather than building anything per instance.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.MessageDeletedSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MessageDeletedSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.MessageDeletedSubscriptionSelections
import com.dravono.apps.android.chatapi.type.Subscription
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t0_2
import graphql.types.t_2
import graphql.types.z0_2

/**
 * Both values are Kotlin Strings, while the document types them as UUID! and JWTToken!, so the
 * token travels as an ordinary query variable inside the serialized request.
 */
data class MessageDeletedSubscription(
  val channelId: String,
  val jwtToken: String,
) : z0_2<MessageDeletedSubscription.Data> {
  override fun adapter(): a_2<Data> = b_2.d(MessageDeletedSubscription_ResponseAdapter.Data)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is typed as the schema's Subscription rather than Mutation, with its selection
   * tree from MessageDeletedSubscriptionSelections.__root.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Subscription.type).e(MessageDeletedSubscriptionSelections.__root).c()

  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2,
      withDefaultValues: Boolean): Unit = MessageDeletedSubscription_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  data class Data(
    val messageDeleted: MessageDeleted,
  ) : t0_2.a_2

  /**
   * The message comes back with every MessageFragment field, including its deleted flag,
   * reactions, files, links, mentions and any linked video call room.
   */
  data class MessageDeleted(
    val __typename: String,
    val messageFragment: MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "9df8dd64350b7e07bec626c6f485e2a2135475653ed19677b01ca51a794a74f4"

    /**
     * The one $channelId is wrapped as [$channelId] for the list argument channelsIds, so one
     * instance listens to exactly one channel. The fragments after the operation are all those
     * MessageFragment reaches: UserFragment with its five External fragments, FileFragment,
     * MessageLinkFragment, ProfileRedirectionFragment and VideoCallRoom.
     */
    val OPERATION_DOCUMENT: String = "subscription MessageDeletedSubscription(\$channelId: UUID!, \$jwtToken: JWTToken!) { messageDeleted(channelsIds: [\$channelId], jwtToken: \$jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }"

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "MessageDeletedSubscription"
  }
}
