/*
 * Lays out what a voteOnMessage request asks for, in the same shape as postMessage. The root entry
 * names voteOnMessage with result type Message.type and also receives the string "message". It
 * pairs Mutation's asUserId, messageId and vote arguments with strings of the same names, in that
 * order, and nests __voteOnMessage.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object VoteOnMessageMutationSelections {
  /**
   * Declared before __root on purpose, since object properties initialize in source order and a
   * later declaration would still be null when __root reads it.
   */
  private val __voteOnMessage: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2(
          "Message",
          listOf("Message")
        )
        .c(MessageFragmentSelections.__root).a()
  )

  /**
   * Vote on a message
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2("voteOnMessage", v_2.b(Message.type)).a("message")
        .b(listOf(p.a_2(Mutation.__voteOnMessage_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__voteOnMessage_messageId).b(b0_2("messageId")).a(), p.a_2(Mutation.__voteOnMessage_vote).b(b0_2("vote")).a()))
        .e(__voteOnMessage).c()
  )
}
