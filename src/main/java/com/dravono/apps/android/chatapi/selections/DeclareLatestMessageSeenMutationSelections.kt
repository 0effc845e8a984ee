/*
 * Describes the declareLatestMessageSeen mutation, which takes channelUserId and messageId. It
 * returns a channel user read through ChannelUserFragmentSelections.__root plus __typename.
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
object DeclareLatestMessageSeenMutationSelections {
  /**
   * Has the same shape as the joinChannel and leaveChannel results, so all three yield the same
   * channel user fields.
   */
  private val __declareLatestMessageSeen: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ChannelUser", listOf("ChannelUser")).c(ChannelUserFragmentSelections.__root).a()
  )

  /**
   * No asUserId argument is taken; the channel user is named directly by channelUserId, and the
   * message by messageId.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("declareLatestMessageSeen", v_2.b(ChannelUser.type)).b(listOf(p.a_2(Mutation.__declareLatestMessageSeen_channelUserId).b(b0_2("channelUserId")).a(), p.a_2(Mutation.__declareLatestMessageSeen_messageId).b(b0_2("messageId")).a())).e(__declareLatestMessageSeen).c()
  )
}
