/*
 * Describes the device registration mutation as one root entry: Core_registerDeviceId with the
 * string "registerDeviceId". Its three argument entries are bound to appId, deviceId and
 * deviceType in that order. The type is a bare GraphQLString with no nested list, so nothing
 * beyond the scalar is selected.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RegisterDeviceIdMutationSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_registerDeviceId", GraphQLString.type).a("registerDeviceId").b(listOf(p.a_2(Mutation.__Core_registerDeviceId_appId).b(b0_2("appId")).a(), p.a_2(Mutation.__Core_registerDeviceId_deviceId).b(b0_2("deviceId")).a(), p.a_2(Mutation.__Core_registerDeviceId_deviceType).b(b0_2("deviceType")).a())).c()
  )
}
