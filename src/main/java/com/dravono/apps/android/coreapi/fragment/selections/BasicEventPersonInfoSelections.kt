/*
 * Lists the fields fetched for an event person: ids, names, job and organization text, a photo
 * URL, and four nested objects. userInfo and aggregation delegate to UserInfoSelections and
 * AggregationSelections through type-conditioned entries that first read __typename, while type
 * and community read single scalars inline.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EventPersonType
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicEventPersonInfoSelections {
  private val __userInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserInfo", listOf("Core_UserInfo")).c(UserInfoSelections.__root).a()
  )

  /**
   * Only the value field of the person's type object is read.
   */
  private val __type: List<z_2> = listOf(
    t_2.a_2("value", v_2.b(GraphQLString.type)).c()
  )

  private val __aggregation: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Aggregation", listOf("Core_Aggregation")).c(AggregationSelections.__root).a()
  )

  /**
   * Community is cut down to its id here; BasicExhibitorInfoSelections also reads slug.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  /**
   * Eleven entries; id, firstName, lastName and community are wrapped with v_2.b, the other seven
   * use their type directly.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("userId", GraphQLID.type).c(),
    t_2.a_2("firstName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("lastName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("photoUrl", GraphQLString.type).c(),
    t_2.a_2("userInfo", Core_UserInfo.type).e(__userInfo).c(),
    t_2.a_2("type", Core_EventPersonType.type).e(__type).c(),
    t_2.a_2("aggregation", Core_Aggregation.type).e(__aggregation).c(),
    t_2.a_2("community", v_2.b(Core_Community.type)).e(__community).c()
  )
}
