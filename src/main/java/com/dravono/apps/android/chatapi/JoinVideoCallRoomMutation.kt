/*
 * Defines a GraphQL mutation that takes a user id and a video call room id and gets the room back
 * through the VideoCallRoom fragment: its participants, its join data, hasEnded, createdBy and
 * isParticipant. serializeVariables passes the instance to
 * JoinVideoCallRoomMutation_VariablesAdapter, and adapter() reads the reply into Data, whose
 * videoCallRoom wraps the fragment object.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.JoinVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.selections.JoinVideoCallRoomMutationSelections
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Both inputs are sent as ID! values named asUserId and videoCallRoomId.
 */
data class JoinVideoCallRoomMutation(
  val asUserId: String,
  val videoCallRoomId: String
) : p0_2<JoinVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(JoinVideoCallRoomMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    JoinVideoCallRoomMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(JoinVideoCallRoomMutation_ResponseAdapter.Data, false)

  /**
   * Inside this class VideoCallRoom names the nested class below, not the imported fragment,
   * because a nested class comes before an import of the same simple name.
   */
  data class Data(
    val videoCallRoom: VideoCallRoom
  ) : p0_2.a_2

  /**
   * The fragment field is written with its full package path to tell it apart from this nested
   * class of the same name; __typename sits beside it, as the document asks for it before the
   * spread.
   */
  data class VideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom
  )

  companion object {
    const val OPERATION_ID: String =
        "8228b5cde9a1077933eacc46033da58f356a8f8847104bcce2237d6c256c4e04"

    /**
     * joinVideoCall is asked only through an inline fragment on one concrete type, so for any
     * other type the reply holds just its __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinVideoCallRoomMutation(${'$'}asUserId: ID!, ${'$'}videoCallRoomId: ID!) { videoCallRoom(asUserId: ${'$'}asUserId, videoCallRoomId: ${'$'}videoCallRoomId) { __typename ...VideoCallRoom } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "JoinVideoCallRoomMutation"
  }
}
