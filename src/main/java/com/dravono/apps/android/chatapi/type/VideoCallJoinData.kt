/*
 * Declares VideoCallJoinData as an a1_2 over the Vonage and WhereBy member types.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.a1_2

class VideoCallJoinData {
  companion object {
    val type: a1_2 = a1_2(
      "VideoCallJoinData",
      VideoCallJoinDataVonage.type,
      VideoCallJoinDataWhereBy.type
    )
  }
}
