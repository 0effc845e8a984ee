/*
 * Describes one GraphQL mutation that deletes a list of messages by id on behalf of the user given
 * as asUserId, and parses the server's reply. An instance holds only the two variables. id(),
 * document() and name() return constants from the companion object, so they are the same for every
 * instance. serializeVariables passes the instance to the generated variables adapter. adapter()
 * wraps the generated response adapter that builds Data, whose entries reuse MessageFragment.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.DeleteMessagesMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeleteMessagesMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.DeleteMessagesMutationSelections
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Both properties are sent as the $asUserId and $messagesIds variables of OPERATION_DOCUMENT,
 * where both are declared non-null. Because this is a data class, two instances with equal values
 * compare equal.
 */
data class DeleteMessagesMutation(
    val asUserId: String,
    val messagesIds: List<String>
) : p0_2<DeleteMessagesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Built from the field named data on the Mutation type plus the generated selection set, so this
   * tree must stay in step with the text in OPERATION_DOCUMENT.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(DeleteMessagesMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Writing is handed to the generated adapter, which receives this instance and the
    // withDefaultValues flag unchanged.
    DeleteMessagesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(DeleteMessagesMutation_ResponseAdapter.Data, false)

  data class DeleteMessage(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  /**
   * Entries of deleteMessages are nullable, so callers must handle null elements even though the
   * list itself is non-null.
   */
  data class Data(
    val deleteMessages: List<DeleteMessage?>
  ) : p0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "87e8b32cbad5c8a1db6660214369f81dc47cd692476d17aa4340e0fd484bf342"

    /**
     * This is a getter rather than a const and returns the full query text: the mutation, then
     * MessageFragment and every fragment it reaches, such as UserFragment, FileFragment and
     * VideoCallRoom. The backslash before each $ stops Kotlin from reading $asUserId as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMessagesMutation(\$asUserId: String!, \$messagesIds: [ObjectID!]!) { deleteMessages(asUserId: \$asUserId, messagesIds: \$messagesIds) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }"

    const val OPERATION_NAME: String = "DeleteMessagesMutation"
  }
}
