/*
 * Describes the joinChannel mutation. asUserId and channelId go in, and the resulting channel user
 * comes back through ChannelUserFragmentSelections.__root with __typename.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object JoinChannelMutationSelections {
  /**
   * Must be declared before __root, since object properties initialize from top to bottom and
   * __root reads this list.
   */
  private val __joinChannel: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ChannelUser", listOf("ChannelUser")).c(ChannelUserFragmentSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("joinChannel", v_2.b(ChannelUser.type)).b(listOf(p.a_2(Mutation.__joinChannel_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__joinChannel_channelId).b(b0_2("channelId")).a())).e(__joinChannel).c()
  )
}
