/*
 * Writes the three mutation variables, asUserId, messageId and vote, in that fixed order, each
 * name followed by its value. The vote value goes through VoteState_ResponseAdapter rather than
 * b_2.a. withDefaultValues is never consulted.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.type.adapter.VoteState_ResponseAdapter

import graphql.types.b_2
import graphql.types.c0_2

object VoteOnMessageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: VoteOnMessageMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    val asUserId = value.asUserId
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, asUserId)
    val messageId = value.messageId
    writer.c("messageId")
    b_2.a.toJson(writer, customScalarAdapters, messageId)
    val vote = value.vote
    writer.c("vote")
    VoteState_ResponseAdapter.toJson(writer, customScalarAdapters, vote)
  }
}
