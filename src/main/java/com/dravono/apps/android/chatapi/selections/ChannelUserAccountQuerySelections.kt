/*
 * Describes a query for the members of one channel. viewer takes channelId, and under ownedUsers
 * each channelsUsers entry yields its id, isChannelAdmin flag, userId and a user read through the
 * shared User fragment. The nested lists are declared from the deepest level upward, so each one
 * exists before the level that refers to it.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.UserFragmentSelections
import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Query
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChannelUserAccountQuerySelections {
  /**
   * Only the user level goes through a fragment; the fields of the channel user itself are listed
   * inline below.
   */
  private val __viewer_ownedUsers_channelsUsers_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * id here is ObjectID, while the ownedUsers id one level up is GraphQLString, so the two ids
   * come back as different scalar types.
   */
  private val __viewer_ownedUsers_channelsUsers: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(ObjectID.type)).c(),
    t_2.a_2("isChannelAdmin", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("userId", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("user", v_2.b(User.type)).e(__viewer_ownedUsers_channelsUsers_user).c()
  )

  private val __viewer_ownedUsers: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("channelsUsers", v_2.b(v_2.a(v_2.b(ChannelUser.type)))).e(__viewer_ownedUsers_channelsUsers).c()
  )

  private val __viewer: List<z_2> = listOf(
    t_2.a_2("ownedUsers", v_2.b(v_2.a(v_2.b(OwnedUser.type)))).e(__viewer_ownedUsers).c()
  )

  /**
   * channelId is the only argument, and it belongs to viewer.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("viewer", v_2.b(Viewer.type)).b(listOf(p.a_2(Query.__viewer_channelId).b(b0_2("channelId")).a())).e(__viewer).c()
  )
}
