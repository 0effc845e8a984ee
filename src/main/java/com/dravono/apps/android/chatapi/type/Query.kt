/*
 * Holds one q_2 per argument of the root query fields, together with the s0_2 for "Query". Names
 * follow field, then argument.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.q_2
import graphql.types.s0_2

class Query {
  companion object {
    /**
     * viewer takes four arguments: messageId, channelId, id and userId.
     */
    val __viewer_messageId: q_2 = q_2.a_2("messageId").a()

    val __viewer_channelId: q_2 = q_2.a_2("channelId").a()

    val __viewer_id: q_2 = q_2.a_2("id").a()
    val __viewer_userId: q_2 = q_2.a_2("userId").a()

    /**
     * The publicChannels arguments are split into two groups: these three, and asUserId, ids and
     * filters below. That makes six in all.
     */
    val __publicChannels_userId: q_2 = q_2.a_2("userId").a()
    val __publicChannels_channelId: q_2 = q_2.a_2("channelId").a()
    val __publicChannels_pagination: q_2 = q_2.a_2("pagination").a()

    /**
     * ownedChannels takes only ids and pagination.
     */
    val __ownedChannels_ids: q_2 = q_2.a_2("ids").a()

    val __ownedChannels_pagination: q_2 = q_2.a_2("pagination").a()

    val __publicChannels_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __publicChannels_ids: q_2 = q_2.a_2("ids").a()

    val __publicChannels_filters: q_2 = q_2.a_2("filters").a()

    val type: s0_2 = s0_2.a_2("Query").a()
  }
}
