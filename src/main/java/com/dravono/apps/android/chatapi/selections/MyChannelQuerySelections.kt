/*
 * Describes a paged query for the channels of selected owned users. viewer takes no arguments,
 * ownedUsers is narrowed by userIds, and each owned user yields its channelUserCount and a page of
 * channelsUsers. Each channel user in that page is read through
 * ChannelUserFragmentSelections.__root. The nested lists are declared deepest first, so each is
 * ready when the level above is built.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.ChannelUserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MyChannelQuerySelections {
  private val __viewer_ownedUsers_channelsUsers: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ChannelUser", listOf("ChannelUser")).c(ChannelUserFragmentSelections.__root).a()
  )

  /**
   * hideEmptyChat is fixed to true in the query itself, so no operation value can change it.
   * pagination is built as an object whose limit and offset entries take the values named limit
   * and offset. channelUserCount is read on the same level as the page.
   */
  private val __viewer_ownedUsers: List<z_2> = listOf(
    t_2.a_2("channelUserCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("channelsUsers", v_2.b(v_2.a(v_2.b(ChannelUser.type)))).b(listOf(p.a_2(OwnedUser.__channelsUsers_hideEmptyChat).b(true).a(), p.a_2(OwnedUser.__channelsUsers_pagination).b(mapOf("limit" to b0_2("limit"), "offset" to b0_2("offset"))).a())).e(__viewer_ownedUsers_channelsUsers).c()
  )

  /**
   * userIds is passed as given to Viewer.__ownedUsers_ids, without wrapping it in a list. The
   * owned channel details query, by contrast, wraps asUserId.
   */
  private val __viewer: List<z_2> = listOf(
    t_2.a_2("ownedUsers", v_2.b(v_2.a(v_2.b(OwnedUser.type)))).b(listOf(p.a_2(Viewer.__ownedUsers_ids).b(b0_2("userIds")).a())).e(__viewer_ownedUsers).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("viewer", v_2.b(Viewer.type)).e(__viewer).c()
  )
}
