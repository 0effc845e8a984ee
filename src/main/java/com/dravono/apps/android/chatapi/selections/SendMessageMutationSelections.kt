/*
 * Lists, as nested values, what a postMessage request asks for. The root entry names the
 * postMessage field with result type Message.type and pairs Mutation's asUserId and message
 * arguments with strings of the same names. It then nests __postMessage, which adds __typename and
 * reuses MessageFragmentSelections.__root.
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

public object SendMessageMutationSelections {
  /**
   * Must stay above __root because object properties initialize from top to bottom, and __root
   * would otherwise read this list as null.
   */
  private val __postMessage: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2(
          "Message",
          listOf("Message")
        )
        .c(MessageFragmentSelections.__root).a()
  )

  /**
   * Post a message
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2("postMessage", v_2.b(Message.type))
        .b(listOf(p.a_2(Mutation.__postMessage_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__postMessage_message).b(b0_2("message")).a()))
        .e(__postMessage).c()
  )
}
