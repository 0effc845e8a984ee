/*
 * Describes the createChannel mutation, whose result is read only for its id. Its four arguments,
 * asUserId, inviteUsersIds, distinct and channel, are filled from operation values of the same
 * names.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateChannelMutationSelections {
  /**
   * Only the new channel's id is selected, with no __typename or fragment, so the response carries
   * nothing else about the channel.
   */
  private val __createChannel: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("createChannel", v_2.b(Channel.type)).b(listOf(p.a_2(Mutation.__createChannel_asUserId).b(b0_2("asUserId")).a(), p.a_2(Mutation.__createChannel_inviteUsersIds).b(b0_2("inviteUsersIds")).a(), p.a_2(Mutation.__createChannel_distinct).b(b0_2("distinct")).a(), p.a_2(Mutation.__createChannel_channel).b(b0_2("channel")).a())).e(__createChannel).c()
  )
}
