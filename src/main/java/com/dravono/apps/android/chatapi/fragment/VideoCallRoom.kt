/*
 * Holds one video call room as immutable values: its id, ended flag, creation time and participant
 * flag, plus nested records for participants, the creator and join data. The names and nesting
 * match the selection in VideoCallRoomSelections.__root.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2
import java.time.ZonedDateTime

data class VideoCallRoom(
  val id: String,
  val participants: List<Participant>,
  val joinVideoCall: JoinVideoCall?,
  val hasEnded: Boolean,
  val createdAt: ZonedDateTime,
  val createdBy: CreatedBy?,
  val isParticipant: Boolean
) : i0_2.a_2 {
  data class Participant(
    val user: User
  )
  data class CreatedBy(
    val userId: String,
    val user: User1
  )
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )
  /**
   * Both joinVideoCall and its onVideoCallJoinDataVonage member are nullable, so check both before
   * reading sessionId, token or apiKey.
   */
  data class JoinVideoCall(
    val __typename: String,
    val onVideoCallJoinDataVonage: OnVideoCallJoinDataVonage?
  )
  /**
   * User1 has the same shape as User and serves only CreatedBy.
   */
  data class User1(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )
  data class OnVideoCallJoinDataVonage(
    val sessionId: String,
    val token: String,
    val apiKey: String
  )
}
