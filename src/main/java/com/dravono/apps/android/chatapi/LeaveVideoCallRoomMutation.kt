/*
 * Defines the GraphQL leaveVideoCallRoom mutation for one room, acting as the user given in
 * asUserId. The two constructor values are written by LeaveVideoCallRoomMutation_VariablesAdapter
 * as $asUserId and $videoCallRoomId. The response is read by the response adapter into Data, whose
 * leaveVideoCallRoom carries the room's state as the VideoCallRoom fragment. id, document and name
 * return fixed companion constants, so every instance shares one operation text.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.LeaveVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.LeaveVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.selections.LeaveVideoCallRoomMutationSelections
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * videoCallRoomId is a plain String here, but the document declares it as UUID!, so nothing in
 * this class checks its format before sending.
 */
data class LeaveVideoCallRoomMutation(
  val asUserId: String,
  val videoCallRoomId: String,
) : p0_2<LeaveVideoCallRoomMutation.Data> {
  override fun adapter(): a_2<Data> = b_2.d(LeaveVideoCallRoomMutation_ResponseAdapter.Data)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as the schema's Mutation, with the selection tree
   * taken from LeaveVideoCallRoomMutationSelections.__root, which mirrors the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type).e(LeaveVideoCallRoomMutationSelections.__root).c()

  /**
   * Passes this whole instance to the variables adapter, so both constructor properties become
   * variables; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: c0_2,
      withDefaultValues: Boolean): Unit = LeaveVideoCallRoomMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  data class Data(
    val leaveVideoCallRoom: LeaveVideoCallRoom,
  ) : p0_2.a_2

  /**
   * __typename receives the concrete type name the server reports, and videoCallRoom holds the
   * fields chosen by the VideoCallRoom fragment spread in the document.
   */
  data class LeaveVideoCallRoom(
    val __typename: String,
    val videoCallRoom: VideoCallRoom,
  )

  companion object {
    const val OPERATION_ID: String = "6c1ec51fab0a2eb2143d9b7a6172782ae0ea0ed0aaf496ad04c68095c7010413"

    /**
     * The text carries the mutation plus every fragment it reaches: VideoCallRoom spreads
     * UserFragment, which spreads the five External fragments.
     */
    val OPERATION_DOCUMENT: String = "mutation LeaveVideoCallRoomMutation(\$asUserId: String!, \$videoCallRoomId: UUID!) { leaveVideoCallRoom(asUserId: \$asUserId, videoCallRoomId: \$videoCallRoomId) { __typename ...VideoCallRoom } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "LeaveVideoCallRoomMutation"
  }
}
