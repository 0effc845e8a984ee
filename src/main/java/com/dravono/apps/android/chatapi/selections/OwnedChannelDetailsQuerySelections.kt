/*
 * Describes a query for one owned channel with its messages. viewer takes channelId, ownedUsers is
 * narrowed to the user named by asUserId, and each channel under channelsUsers is read through
 * ChannelMessagesFragmentSelections.__root. The list names drop the __viewer_ prefix used
 * elsewhere, but the nesting still runs viewer, ownedUsers, channelsUsers, channel.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.ChannelMessagesFragmentSelections
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Query
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OwnedChannelDetailsQuerySelections {
  /**
   * Uses the messages variant of the channel fragment, so message data comes from that fragment
   * rather than from a messages field listed here.
   */
  private val __channel: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Channel", listOf("Channel")).c(ChannelMessagesFragmentSelections.__root).a()
  )

  private val __channelsUsers: List<z_2> = listOf(
    t_2.a_2("channel", v_2.b(Channel.type)).e(__channel).c()
  )

  private val __ownedUsers: List<z_2> = listOf(
    t_2.a_2("channelsUsers", v_2.b(v_2.a(v_2.b(ChannelUser.type)))).e(__channelsUsers).c()
  )

  /**
   * ids receives a one-element list holding asUserId, so only one owned user is asked for.
   */
  private val __viewer: List<z_2> = listOf(
    t_2.a_2("ownedUsers", v_2.b(v_2.a(v_2.b(OwnedUser.type)))).b(listOf(p.a_2(Viewer.__ownedUsers_ids).b(listOf(b0_2("asUserId"))).a())).e(__ownedUsers).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("viewer", v_2.b(Viewer.type)).b(listOf(p.a_2(Query.__viewer_channelId).b(b0_2("channelId")).a())).e(__viewer).c()
  )
}
