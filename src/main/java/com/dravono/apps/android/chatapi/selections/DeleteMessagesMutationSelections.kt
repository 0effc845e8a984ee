/*
 * Describes the deleteMessages mutation, which takes asUserId and messagesIds and returns a list
 * of messages. Each message is read through MessageFragmentSelections.__root with __typename.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DeleteMessagesMutationSelections {
  /**
   * Applies to each element of the returned list, not to the list as a whole.
   */
  private val __deleteMessages: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * The result type nests Message inside v_2.b, v_2.a and v_2.b calls, the same pattern as the
   * other list fields here.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("deleteMessages", v_2.b(v_2.a(v_2.b(Message.type)))).b(listOf(p.a_2(Mutation.__deleteMessages_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__deleteMessages_messagesIds).b(b0_2("messagesIds")).a())).e(__deleteMessages).c()
  )
}
