/*
 * Describes a GraphQL subscription to video call rooms being created, with a JWT string as its
 * only variable. The class implements z0_2 and builds its root field on the Subscription type.
 * VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter.Data reads a reply into Data, whose
 * videoCallRoomCreated carries VideoCallRoom fragment data.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.VideoCallRoomCreatedSubscribtionSubscriptionSelections
import com.dravono.apps.android.chatapi.type.Subscription
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t0_2
import graphql.types.t_2
import graphql.types.z0_2

/**
 * jwtToken is the operation's only variable, declared String! in the document.
 */
data class VideoCallRoomCreatedSubscribtionSubscription(
  val jwtToken: String
) : z0_2<VideoCallRoomCreatedSubscribtionSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Root field "data" on the Subscription type, unlike the Query and Mutation roots of the other
   * operations.
   */
  override fun rootField(): t_2 = t_2.a_2("data", Subscription.type)
      .e(VideoCallRoomCreatedSubscribtionSubscriptionSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // The generated adapter reads jwtToken from this instance and writes it as the variable.
    VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter.Data, false)

  /**
   * Data implements t0_2.a_2, while the class itself implements z0_2.
   */
  data class Data(
    val videoCallRoomCreated: VideoCallRoomCreated
  ) : t0_2.a_2

  /**
   * The VideoCallRoom fragment selects id, participants, joinVideoCall with its session fields,
   * hasEnded, createdAt, createdBy and isParticipant, and reads each user through UserFragment.
   */
  data class VideoCallRoomCreated(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom
  )

  companion object {
    const val OPERATION_ID: String =
        "451626e062cbfe7528decc53ffa35215c66eb8b22596ef02c396d4e9a8785a53"

    /**
     * Only VideoCallRoom and the fragments it reaches are appended. MessageFragment is not.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription VideoCallRoomCreatedSubscribtionSubscription(${'$'}jwtToken: String!) { videoCallRoomCreated(jwtToken: ${'$'}jwtToken) { __typename ...VideoCallRoom } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    /**
     * Matches the name after "subscription" in the document.
     */
    const val OPERATION_NAME: String = "VideoCallRoomCreatedSubscribtionSubscription"
  }
}
