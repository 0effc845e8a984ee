/*
 * Lists the fields of a connection: __typename plus one Core_ConnectionInterface entry that
 * applies to contact, user and speaker-user connections alike. That entry asks for name, job,
 * photo, note, rating and isScanned fields. It also asks for a userInfo object filled by
 * UserInfoSelections.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLFloat
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicConnectionUnionFragmentSelections {
  private val __userInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserInfo", listOf("Core_UserInfo")).c(UserInfoSelections.__root).a()
  )

  /**
   * This list is shared by all three connection types, so any field added here is requested for
   * each of them.
   */
  private val __onConnection: List<z_2> = listOf(
    t_2.a_2("firstName", GraphQLString.type).c(),
    t_2.a_2("lastName", GraphQLString.type).c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("photoUrl", GraphQLString.type).c(),
    t_2.a_2("userInfo", v_2.b(Core_UserInfo.type)).e(__userInfo).c(),
    t_2.a_2("note", GraphQLString.type).c(),
    t_2.a_2("rating", GraphQLFloat.type).c(),
    t_2.a_2("isScanned", v_2.b(GraphQLBoolean.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionInterface", listOf("Core_ConnectionContact", "Core_ConnectionUser", "Core_ConnectionSpeakerUser")).c(__onConnection).a()
  )
}
