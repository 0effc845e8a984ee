/*
 * Describes an argument-free query listing the viewer's owned users with their channelUserCount,
 * channelWithUnreadMessageCount and externalRessource. That resource comes in two kinds, each read
 * through its own fragment, and __typename tells which kind a given entry is.
 */
package com.dravono.apps.android.chatapi.selections

import com.dravono.apps.android.chatapi.fragment.selections.ExternalExhibitorFragmentSelections
import com.dravono.apps.android.chatapi.fragment.selections.ExternalUserSelections
import com.dravono.apps.android.chatapi.type.ExternalRessource
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OwnedUsersQuerySelections {
  /**
   * ExternalUser entries take the ExternalUserSelections fields and Exhibitor entries take the
   * ExternalExhibitorFragmentSelections fields. An entry of any other type gets only __typename.
   */
  private val __viewer_ownedUsers_externalRessource: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExternalUser", listOf("ExternalUser")).c(ExternalUserSelections.__root).a(),
    u_2.a_2("Exhibitor", listOf("Exhibitor")).c(ExternalExhibitorFragmentSelections.__root).a()
  )

  /**
   * channelWithUnreadMessageCount is typed GraphQLString, not GraphQLInt like channelUserCount, so
   * it arrives as text. externalRessource uses the bare type, without the v_2.b call applied to
   * the count.
   */
  private val __viewer_ownedUsers: List<z_2> = listOf(
    t_2.a_2("channelUserCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("channelWithUnreadMessageCount", GraphQLString.type).c(),
    t_2.a_2("externalRessource", ExternalRessource.type).e(__viewer_ownedUsers_externalRessource).c()
  )

  private val __viewer: List<z_2> = listOf(
    t_2.a_2("ownedUsers", v_2.b(v_2.a(v_2.b(OwnedUser.type)))).e(__viewer_ownedUsers).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("viewer", v_2.b(Viewer.type)).e(__viewer).c()
  )
}
