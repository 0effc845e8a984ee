/*
 * Describes the createVideoCallRoom mutation. asUserId, channelId and provider are filled from
 * operation values of the same names, and the created room is read through
 * VideoCallRoomSelections.__root together with __typename.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.VideoCallRoomSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Mutation
import com.dravono.apps.android.chatapi.type.VideoCallRoom
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateVideoCallRoomMutationSelections {
  /**
   * Has the same shape as the join and leave room selections, so all three operations return rooms
   * with the same fields.
   */
  private val __createVideoCallRoom: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("VideoCallRoom", listOf("VideoCallRoom")).c(VideoCallRoomSelections.__root).a()
  )

  /**
   * provider is passed through from the operation value as given; no default is set here.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("createVideoCallRoom", v_2.b(VideoCallRoom.type)).b(listOf(p.a_2(Mutation.__createVideoCallRoom_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__createVideoCallRoom_channelId).b(b0_2("channelId")).a(), p.a_2(Mutation.__createVideoCallRoom_provider).b(b0_2("provider")).a())).e(__createVideoCallRoom).c()
  )
}
