/*
 * Describes one GraphQL subscription that listens for updates to messages in a single channel,
 * which the caller picks through the channelId and jwtToken variables. The class gives the client
 * its operation text, id and name. It hands variable writing and response reading to separate
 * adapter objects. Each parsed event becomes a Data holding one MessageUpdated, which carries a
 * __typename plus the fields of MessageFragment. The document itself defines MessageFragment
 * together with every fragment it nests.
 */
package com.dravono.apps.android.chatapi

import com.dravono.apps.android.chatapi.adapter.MessageUpdatedSubscribtionSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MessageUpdatedSubscribtionSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.MessageUpdatedSubscribtionSubscriptionSelections
import com.dravono.apps.android.chatapi.type.Subscription
import json.JsonWriter2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.FieldSelection
import graphql.types.z0_2
import graphql.types.OfflineQualificationRepository
import com.apollographql.apollo.api.obj

/**
 * Being a data class, two instances with the same channelId and jwtToken compare equal and hash
 * alike. Both values travel only as variables and are never spliced into the document text.
 */
data class MessageUpdatedSubscribtionSubscription(
  val channelId: String,
  val jwtToken: String
) : z0_2<MessageUpdatedSubscribtionSubscription.Data> {
  /**
   * Adapter that turns each incoming payload into Data and its nested MessageUpdated; obj() wraps
   * the object-level adapter taken from the response adapter file.
   */
  override fun adapter(): Adapter<Data>  = MessageUpdatedSubscribtionSubscription_ResponseAdapter.Data.obj()
  override fun document(): String  = OPERATION_DOCUMENT
  override fun id(): String  = OPERATION_ID
  override fun name(): String  = OPERATION_NAME
  /**
   * Builds a fresh selection tree on every call: a root field named data, typed as Subscription,
   * whose children come from the shared __root selection list.
   */
  override fun rootField(): FieldSelection  = FieldSelection.Builder("data",Subscription.type).selections(MessageUpdatedSubscribtionSubscriptionSelections.__root).build()
  /**
   * Writes channelId and jwtToken by passing this whole instance to the variables adapter;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean)  = MessageUpdatedSubscribtionSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  /**
   * Top-level result; messageUpdated is non-nullable, so a payload without it cannot be
   * represented by this type.
   */
  data class Data(
    val messageUpdated: MessageUpdated
  ) : OfflineQualificationRepository.Data
  /**
   * __typename records the concrete type the server sent, and messageFragment holds the fields
   * chosen by the ...MessageFragment spread on the same object.
   */
  data class MessageUpdated(
    val __typename: String,
    val messageFragment: MessageFragment
  )
  companion object {
    /**
     * Fixed value returned by id(); nothing here derives it from OPERATION_DOCUMENT, so editing
     * one leaves the other unchanged.
     */
    const val OPERATION_ID: String = "bf620e5b8b780619b423faa9b662e979dd981b5563f37d196b6894933e3abf82"
    /**
     * A getter, so the string is rebuilt on every access. Inside the raw string, ${'$'} produces a
     * literal dollar sign for variable names such as $channelId, which Kotlin would otherwise read
     * as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """subscription MessageUpdatedSubscribtion(${'$'}channelId: UUID!, ${'$'}jwtToken: JWTToken!) { messageUpdated(channelId: ${'$'}channelId, jwtToken: ${'$'}jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }""".trimIndent()

    /**
     * Returned by name(); it matches the operation name written after the subscription keyword in
     * the document.
     */
    const val OPERATION_NAME: String = "MessageUpdatedSubscribtion"
  }
}
