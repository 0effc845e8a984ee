/*
 * Builds the public user selection. __root reads the id, then user details only for
 * Core_ConnectionUser through the private __basicUserInfo list, then biography, pending requests
 * and social networks. __basicUserInfo itself nests __userInfo. The private lists are ordered so
 * that each is initialised before any list that reads it, with __root last.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_PublicUserInterface
import com.dravono.apps.android.coreapi.type.Core_Request
import com.dravono.apps.android.coreapi.type.Core_SocialNetwork
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PublicUserSelections {
  private val __userInfo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_UserInfo", listOf("Core_UserInfo")).c(UserInfoSelections.__root).a()
  )

  /**
   * photoUrl appears twice, with its size argument keyed by
   * Core_PublicUserInterface.__photoUrl_size and set to ORIGINAL and SMALL. Only the second entry
   * passes photoThumbnail to a, so the two entries do not end up under the same name. _id is
   * likewise paired with id.
   */
  private val __basicUserInfo: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("firstName", GraphQLString.type).c(),
    t_2.a_2("lastName", GraphQLString.type).c(),
    t_2.a_2("jobTitle", GraphQLString.type).c(),
    t_2.a_2("organization", GraphQLString.type).c(),
    t_2.a_2("photoUrl", GraphQLString.type).b(listOf(p.a_2(Core_PublicUserInterface.__photoUrl_size).b("ORIGINAL").a())).c(),
    t_2.a_2("photoUrl", GraphQLString.type).a("photoThumbnail").b(listOf(p.a_2(Core_PublicUserInterface.__photoUrl_size).b("SMALL").a())).c(),
    t_2.a_2("userInfo", v_2.b(Core_UserInfo.type)).e(__userInfo).c()
  )

  /**
   * Reuses RequestSelections.__root for four request type names. That file itself selects further
   * fields only for Core_ConnectionRequestReceived.
   */
  private val __pendingRequests: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Request", listOf("Core_ConnectionRequestReceived", "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")).c(RequestSelections.__root).a()
  )

  /**
   * Same structure as the social networks list in PersonInterfaceFragmentSelections, reusing
   * SocialNetworkSelections.__root.
   */
  private val __socialNetworks: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_SocialNetwork", listOf("Core_SocialNetwork")).c(SocialNetworkSelections.__root).a()
  )

  /**
   * _id paired with id is read here at the top level and again inside __basicUserInfo for
   * Core_ConnectionUser. pendingRequests wraps Core_Request as v_2.b(v_2.a(v_2.b(...))).
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("_id", v_2.b(GraphQLID.type)).a("id").c(),
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_ConnectionUser", listOf("Core_ConnectionUser")).c(__basicUserInfo).a(),
    t_2.a_2("biography", GraphQLString.type).c(),
    t_2.a_2("pendingRequests", v_2.b(v_2.a(v_2.b(Core_Request.type)))).e(__pendingRequests).c(),
    t_2.a_2("socialNetworks", v_2.a(Core_SocialNetwork.type)).e(__socialNetworks).c()
  )
}
