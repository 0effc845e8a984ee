/*
 * Describes the messageDeleted subscription, which takes a channel list and a jwtToken. It
 * delivers each deleted message through MessageFragmentSelections.__root with __typename.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.Subscription
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MessageDeletedSubscriptionSelections {
  private val __messageDeleted: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * channelsIds gets a one-element list holding the value named channelId, so the list sent has
   * one entry. jwtToken is passed straight from the value of the same name.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("messageDeleted", v_2.b(Message.type)).b(listOf(p.a_2(Subscription.__messageDeleted_channelsIds).b(listOf(b0_2("channelId"))).a(), p.a_2(Subscription.__messageDeleted_jwtToken).b(b0_2("jwtToken")).a())).e(__messageDeleted).c()
  )
}
