/*
 * Holds the argument q_2 values of the subscription fields and the s0_2 for "Subscription". Every
 * field listed here takes a jwtToken argument.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Subscription {
  companion object {
    val __messageDeleted_channelsIds: q_2 = q_2.a_2("channelsIds").a()

    val __messageDeleted_jwtToken: q_2 = q_2.a_2("jwtToken").a()

    /**
     * messageUpdated takes the singular channelId. messageDeleted and newMessage take channelsIds.
     */
    val __messageUpdated_channelId: q_2 = q_2.a_2("channelId").a()

    val __messageUpdated_jwtToken: q_2 = q_2.a_2("jwtToken").a()

    val __newMessage_channelsIds: q_2 = q_2.a_2("channelsIds").a()

    val __newMessage_jwtToken: q_2 = q_2.a_2("jwtToken").a()

    val __userActivity_jwtToken: q_2 = q_2.a_2("jwtToken").a()

    /**
     * Only userActivity takes bundleId.
     */
    val __userActivity_bundleId: q_2 = q_2.a_2("bundleId").a()

    val __videoCallRoomCreated_jwtToken: q_2 = q_2.a_2("jwtToken").a()

    val type: s0_2 = s0_2.a_2("Subscription").a()
  }
}
