/*
 * Lays out the Core_unRegisterDeviceId mutation field, typed GraphQLString and tied to the
 * deviceId string through Mutation.__Core_unRegisterDeviceId_deviceId; there is no nested list,
 * since the field is a plain string.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UnregisterDeviceIdMutationSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_unRegisterDeviceId", GraphQLString.type).a("unRegisterDeviceId").b(listOf(p.a_2(Mutation.__Core_unRegisterDeviceId_deviceId).b(b0_2("deviceId")).a())).c()
  )
}
