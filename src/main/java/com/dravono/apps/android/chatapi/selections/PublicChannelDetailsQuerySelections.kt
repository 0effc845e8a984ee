/*
 * Describes a query for one public channel, given asUserId and channelId. Each wrapper returns the
 * channel through ChannelFragmentSelections.__root, the caller's channel user with id and
 * notSeenMessageCount, and a joined flag. The lists are declared leaf first, so __publicChannels
 * can refer to both of its nested lists.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.ChannelFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.PublicChannelWrapper
import com.dravono.apps.android.chatapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PublicChannelDetailsQuerySelections {
  private val __publicChannels_channel: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Channel", listOf("Channel")).c(ChannelFragmentSelections.__root).a()
  )

  /**
   * id is read as GraphQLString here, while the public channels list query reads the same field as
   * ObjectID.
   */
  private val __publicChannels_channelUser: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("notSeenMessageCount", v_2.b(GraphQLInt.type)).c()
  )

  private val __publicChannels: List<z_2> = listOf(
    t_2.a_2("channel", v_2.b(Channel.type)).e(__publicChannels_channel).c(),
    t_2.a_2("channelUser", ChannelUser.type).e(__publicChannels_channelUser).c(),
    t_2.a_2("joined", v_2.b(GraphQLBoolean.type)).c()
  )

  /**
   * ids gets a one-element list holding channelId, so the list sent has one entry. asUserId is
   * passed directly.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("publicChannels", v_2.b(v_2.a(v_2.b(PublicChannelWrapper.type)))).b(listOf(p.a_2(Query.__publicChannels_asUserId).b(b0_2("asUserId")).a(), p.a_2(Query.__publicChannels_ids).b(listOf(b0_2("channelId"))).a())).e(__publicChannels).c()
  )
}
