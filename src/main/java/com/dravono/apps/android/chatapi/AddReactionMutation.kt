/*
 * Describes the GraphQL mutation that adds a reaction to a chat message. The three constructor
 * values become its variables, which the variables adapter writes out. The response adapter reads
 * the reply into Data, whose one field carries the updated message as a MessageFragment. The
 * operation's id, text and name are fixed in the companion and returned as they stand.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.AddReactionMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.AddReactionMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.AddReactionMutationSelections
import com.dravono.apps.android.chatapi.type.Mutation
import com.dravono.apps.android.chatapi.type.AddReactionOnMessage
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * As a data class, two mutations with the same user, message and reaction compare equal.
 */
data class AddReactionMutation(
  val asUserId: String,
  val messageId: String,
  val reaction: String
) : p0_2<AddReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is built from the name data, the schema's Mutation type and this operation's
   * selections.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(AddReactionMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // All variable writing lives in the adapter; this method only passes itself and the flags
    // along.
    AddReactionMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(AddReactionMutation_ResponseAdapter.Data, false)

  /**
   * Mirrors the reply's single root field, addReactionOnMessage, which the document selects with
   * its typename and the message fragment.
   */
  data class Data(
    val addReactionOnMessage: AddReactionOnMessage
  ) : p0_2.a_2

  data class AddReactionOnMessage(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment
  )

  companion object {
    /**
     * A fixed string returned by id(); it does not change with the variables.
     */
    const val OPERATION_ID: String =
        "9a4fcb6e88a8777342104391b47bcad5911f48d1b61fc64a9911ace0f75a7386"

    /**
     * As a getter, the text is built on each read, and each ${'$'} puts a literal dollar sign
     * before a variable name. After the operation come the definitions of every fragment it
     * spreads, nested ones included, so the text is complete on its own.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddReactionMutation(${'$'}asUserId: ID!, ${'$'}messageId: ID!, ${'$'}reaction: String!) { addReactionOnMessage( asUserId: ${'$'}asUserId messageId: ${'$'}messageId reaction: ${'$'}reaction ) { __typename ...MessageFragment } }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "AddReactionMutation"
  }
}
