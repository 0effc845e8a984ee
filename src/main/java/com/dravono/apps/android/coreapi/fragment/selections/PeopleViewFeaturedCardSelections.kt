/*
 * Describes a featured person card. __root has fifteen entries: eight plain strings and seven
 * given nested lists declared above it. Most nested lists pair __typename with one entry that
 * reuses a shared list, while __type and __community name their fields directly. The connection
 * info goes two levels deeper and splits common connections by kind, so the innermost lists must
 * stay above the lists that use them.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_CommonConnections
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_ConnectionInfo
import com.dravono.apps.android.coreapi.type.Core_Fields
import com.dravono.apps.android.coreapi.type.Core_MemberOnBravano
import com.dravono.apps.android.coreapi.type.Core_Type
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PeopleViewFeaturedCardSelections {
  /**
   * User info comes from UserInfoSelections, under the single type Core_UserInfo.
   */
  private val __userInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserInfo", listOf("Core_UserInfo")).c(UserInfoSelections.__root).a()
  )

  /**
   * Reads only value from the type object, with no __typename.
   */
  private val __type: List<z_2> = listOf(
    t_2.a_2("value", GraphQLString.type).c()
  )

  /**
   * Aggregation data comes from AggregationSelections, under the single type Core_Aggregation.
   */
  private val __aggregation: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Aggregation", listOf("Core_Aggregation")).c(AggregationSelections.__root).a()
  )

  /**
   * Only the community id is read.
   */
  private val __community: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c()
  )

  /**
   * All eleven field types share one entry reusing SimpleFieldUnionSelections. This union includes
   * Core_DateField, Core_SimpleTextField and Core_UrlField, which have no counterpart in the
   * seven-type definition lists elsewhere.
   */
  private val __fields: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldUnion", listOf("Core_DateField", "Core_LongTextField", "Core_MediaField", "Core_MultipleSelectField", "Core_MultipleTextField", "Core_NumberField", "Core_SelectField", "Core_SimpleTextField", "Core_TextField", "Core_TreeField", "Core_UrlField")).c(SimpleFieldUnionSelections.__root).a()
  )

  /**
   * The entry's first string, ExhibitorMinimalInfo, has no Core_ prefix and is also the only type
   * listed; the entry reuses ExhibitorMinimalInfoSelections.
   */
  private val __memberOnBravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExhibitorMinimalInfo", listOf("ExhibitorMinimalInfo")).c(ExhibitorMinimalInfoSelections.__root).a()
  )

  /**
   * The inner list for a Core_ConnectionUser. Its entry carries the string
   * CommonConnectionUserMinimalInfo while listing Core_ConnectionUser, and it reuses
   * CommonConnectionUserMinimalInfoSelections.
   */
  private val __connectionInfo_commonConnections_onCore_ConnectionUser: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("CommonConnectionUserMinimalInfo", listOf("Core_ConnectionUser")).c(CommonConnectionUserMinimalInfoSelections.__root).a()
  )

  /**
   * The counterpart for Core_ConnectionContact. It carries the string
   * CommonConnectionPersonMinimalInfo and reuses CommonConnectionPersonMinimalInfoSelections.
   */
  private val __connectionInfo_commonConnections_onCore_ConnectionContact: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("CommonConnectionPersonMinimalInfo", listOf("Core_ConnectionContact")).c(CommonConnectionPersonMinimalInfoSelections.__root).a()
  )

  /**
   * Splits each common connection by kind: a Core_ConnectionUser gets the user list above, and a
   * Core_ConnectionContact gets the person list. Both inner lists must be declared above this one.
   */
  private val __connectionInfo_commonConnections: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionUser", listOf("Core_ConnectionUser")).c(__connectionInfo_commonConnections_onCore_ConnectionUser).a(),
    u_2.a_2("Core_ConnectionContact", listOf("Core_ConnectionContact")).c(__connectionInfo_commonConnections_onCore_ConnectionContact).a()
  )

  /**
   * commonConnectionsCount is paired with plain GraphQLString, while commonConnections passes
   * Core_CommonConnections through v_2.a and uses the split list above.
   */
  private val __connectionInfo: List<z_2> = listOf(
    t_2.a_2("commonConnectionsCount", GraphQLString.type).c(),
    t_2.a_2("commonConnections", v_2.a(Core_CommonConnections.type)).e(__connectionInfo_commonConnections).c()
  )

  /**
   * The eight plain entries are all paired with GraphQLString without a wrapper. Among the nested
   * entries, only fields and the entry after it pass their types through v_2.a.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("userId", GraphQLString.type).c(),
    t_2.a_2("firstName", GraphQLString.type).c(),
    t_2.a_2("lastName", GraphQLString.type).c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("photoUrl", GraphQLString.type).c(),
    t_2.a_2("userInfo", Core_UserInfo.type).e(__userInfo).c(),
    t_2.a_2("type", Core_Type.type).e(__type).c(),
    t_2.a_2("aggregation", Core_Aggregation.type).e(__aggregation).c(),
    t_2.a_2("community", Core_Community.type).e(__community).c(),
    t_2.a_2("biography", GraphQLString.type).c(),
    t_2.a_2("fields", v_2.a(Core_Fields.type)).e(__fields).c(),
    t_2.a_2("memberOnBravano", v_2.a(Core_MemberOnBravano.type)).e(__memberOnBravano).c(),
    t_2.a_2("connectionInfo", Core_ConnectionInfo.type).e(__connectionInfo).c()
  )
}
