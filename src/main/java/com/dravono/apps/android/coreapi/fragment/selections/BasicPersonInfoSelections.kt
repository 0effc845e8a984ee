/*
 * Selects public person fields: names, job, organization, two photo URLs at different sizes and
 * userInfo through UserInfoSelections. ContactsSelections applies it to every type listed under
 * Core_PublicPersonInterface.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_PublicPersonInterface
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicPersonInfoSelections {
  /**
   * Named after personUserInfo, the second name given to userInfo below.
   */
  private val __personUserInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserInfo", listOf("Core_UserInfo")).c(UserInfoSelections.__root).a()
  )

  /**
   * photoUrl appears twice, with size ORIGINAL and SMALL. GraphQL rejects two selections of one
   * field with different arguments under the same response name, so personPhotoUrl and
   * photoThumbnail must stay distinct.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("firstName", GraphQLString.type).a("personFirstName").c(),
    t_2.a_2("lastName", GraphQLString.type).a("personLastName").c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("photoUrl", GraphQLString.type).a("personPhotoUrl").b(listOf(p.a_2(Core_PublicPersonInterface.__photoUrl_size).b("ORIGINAL").a())).c(),
    t_2.a_2("photoUrl", GraphQLString.type).a("photoThumbnail").b(listOf(p.a_2(Core_PublicPersonInterface.__photoUrl_size).b("SMALL").a())).c(),
    t_2.a_2("userInfo", Core_UserInfo.type).a("personUserInfo").e(__personUserInfo).c()
  )
}
