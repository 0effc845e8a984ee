/*
 * Lists a self-user's id, firstName, lastName and hidePresenceStatus, all wrapped by v_2.b, plus
 * an unwrapped identityHash.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BaseSelfUserV2Selections {
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("firstName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("lastName", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("hidePresenceStatus", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("identityHash", GraphQLString.type).a("androidIntercomIdentityHash").b(listOf(p.a_2(Core_SelfUserV2.__identityHash_platform).b("ANDROID").a())).c()
  )
}
