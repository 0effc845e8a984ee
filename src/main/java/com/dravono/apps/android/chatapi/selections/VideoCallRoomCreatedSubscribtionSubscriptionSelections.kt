package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.VideoCallRoomSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Subscription
import com.dravono.apps.android.chatapi.type.VideoCallRoom
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Subscription which listen to new video call created for user limited to provided JWT token
 */
public object VideoCallRoomCreatedSubscribtionSubscriptionSelections {
  /**
   * Adds __typename plus the VideoCallRoomSelections fields for "VideoCallRoom"; declared first
   * because __root reads it during initialization.
   */
  private val __videoCallRoomCreated: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2(
          "VideoCallRoom",
          listOf("VideoCallRoom")
        )
        .c(VideoCallRoomSelections.__root).a()
  )

  /**
   * Subscription which listen to new video call created for user limited to provided JWT token
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2("videoCallRoomCreated",
        v_2.b(VideoCallRoom.type))
        .b(listOf(p.a_2(Subscription.__videoCallRoomCreated_jwtToken).b(b0_2("jwtToken")).a()))
        .e(__videoCallRoomCreated).c()
  )
}
