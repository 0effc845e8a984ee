/*
 * Lists the GraphQL fields for a video call room: id, participants, join data, ended flag,
 * creation time, creator and isParticipant. The field names and nesting match the VideoCallRoom
 * data class. Participant and creator users both expand through UserFragmentSelections.
 * MessageFragmentSelections pulls this in for a message's videoCallRoom.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallJoinData
import com.dravono.apps.android.chatapi.type.VideoCallParticipant
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object VideoCallRoomSelections {
  private val __participants_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * Each participant exposes only its user.
   */
  private val __participants: List<z_2> = listOf(
    t_2.a_2("user", v_2.b(User.type)).e(__participants_user).c()
  )

  private val __joinVideoCall_onVideoCallJoinDataVonage: List<z_2> = listOf(
    t_2.a_2("sessionId", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("token", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("apiKey", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Only VideoCallJoinDataVonage has a type entry, selecting sessionId, token and apiKey. Any
   * other join data type yields only __typename, which is why onVideoCallJoinDataVonage is
   * nullable in the data class.
   */
  private val __joinVideoCall: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("VideoCallJoinDataVonage", listOf("VideoCallJoinDataVonage")).c(__joinVideoCall_onVideoCallJoinDataVonage).a()
  )

  private val __createdBy_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * The creator gives its userId plus a full user.
   */
  private val __createdBy: List<z_2> = listOf(
    t_2.a_2("userId", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("user", v_2.b(User.type)).e(__createdBy_user).c()
  )

  /**
   * createdBy is typed as ChannelUser, with its selection built from __createdBy.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(UUID.type)).c(),
    t_2.a_2("participants", v_2.b(v_2.a(v_2.b(VideoCallParticipant.type)))).e(__participants).c(),
    t_2.a_2("joinVideoCall", VideoCallJoinData.type).e(__joinVideoCall).c(),
    t_2.a_2("hasEnded", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("createdAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("createdBy", v_2.b(ChannelUser.type)).e(__createdBy).c(),
    t_2.a_2("isParticipant", v_2.b(GraphQLBoolean.type)).c()
  )
}
