/*
 * Declares a GraphQL subscription that listens for new messages on one channel, authenticated with
 * a JWT token. The class holds the two variables; serializeVariables passes this instance to the
 * generated variables adapter, and adapter() supplies the response adapter that parses each event
 * into Data. document() returns the full operation text, and rootField() binds the "data" root to
 * the Subscription type with the generated selections. id() and name() return fixed constants from
 * the companion object.
 */
package com.dravono.apps.android.chatapi

import com.dravono.apps.android.chatapi.adapter.NewMessageSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.NewMessageSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.NewMessageSubscriptionSelections
import com.dravono.apps.android.chatapi.type.Subscription
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t0_2
import graphql.types.t_2
import graphql.types.z0_2

/**
 * Both properties are non-null to match the document, where $channelsId is declared UUID! and
 * $jwtToken is declared JWTToken!.
 */
data class NewMessageSubscription(
  val channelsId: String,
  val jwtToken: String
) : z0_2<NewMessageSubscription.Data> {
  /**
   * The identifier is a fixed constant and is not computed from the document at run time.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Parsing of each response is delegated to the generated Data adapter in
   * NewMessageSubscription_ResponseAdapter.
   */
  override fun adapter(): a_2<Data> = b_2.d(NewMessageSubscription_ResponseAdapter.Data, false)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The "data" root is typed as Subscription and uses NewMessageSubscriptionSelections.__root, so
   * these selections must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): t_2 = t_2.a_2("data",
      Subscription.type).e(NewMessageSubscriptionSelections.__root).c()

  /**
   * withDefaultValues is forwarded unchanged to the adapter, which writes both variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ): Unit = NewMessageSubscription_VariablesAdapter.serializeVariables(writer, this,
       customScalarAdapters, withDefaultValues)

  /**
   * The single property mirrors the only root field, newMessage, selected by the operation.
   */
  data class Data(
    val newMessage: NewMessage
  ) : t0_2.a_2

  /**
   * The response pairs __typename with a spread of MessageFragment, so the message fields sit in
   * messageFragment rather than directly on this class.
   */
  data class NewMessage(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6015ae740d06f35645320fa7eac91e3a16c5111e3bc0753454c9bfe2c1df8502"

    /**
     * Every fragment that MessageFragment reaches (user, file, link, profile redirection, video
     * call room) is defined in the text, because each spread must have its definition sent. The
     * single $channelsId is wrapped as [$channelsId] for the list argument channelsIds, so one
     * subscription covers exactly one channel.
     */
    val OPERATION_DOCUMENT: String =
        "subscription NewMessageSubscription(\$channelsId: UUID!, \$jwtToken: JWTToken!) { newMessage(channelsIds: [\$channelsId], jwtToken: \$jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }"

    /**
     * The value must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "NewMessageSubscription"
  }
}
