/*
 * Describes the response shape of the addReactionOnMessage mutation. Its root field takes three
 * arguments, and its result is read through the shared Message fragment together with __typename.
 * Each selection list is an immutable value built once, when the object is first used.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Mutation
import com.dravono.apps.android.chatapi.type.AddReactionOnMessage
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AddReactionMutationSelections {
  /**
   * Must stay above __root because object properties initialize in declaration order, and a list
   * declared later would still be null when __root reads it.
   */
  private val __addReactionOnMessage: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * asUserId, messageId and reaction are each filled from the operation value of the same name.
   * The result type AddReactionOnMessage is used bare, without the v_2.b call applied to
   * __typename above.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("addReactionOnMessage", AddReactionOnMessage.type).b(listOf(p.a_2(Mutation.__addReactionOnMessage_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__addReactionOnMessage_messageId).b(b0_2("messageId")).a(), p.a_2(Mutation.__addReactionOnMessage_reaction).b(b0_2("reaction")).a())).e(__addReactionOnMessage).c()
  )
}
