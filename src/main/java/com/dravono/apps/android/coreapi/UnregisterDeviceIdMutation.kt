/*
 * Sends Core_unRegisterDeviceId for one device id and reads back a single Boolean, aliased
 * unRegisterDeviceId, into Data. The instance carries deviceId for serializeVariables, and
 * adapter() and rootField() describe how the reply is parsed.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UnregisterDeviceIdMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UnregisterDeviceIdMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UnregisterDeviceIdMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * deviceId fills $deviceId, which is declared ID!, so it must be a non-null string.
 */
data class UnregisterDeviceIdMutation(
  val deviceId: String
) : p0_2<UnregisterDeviceIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(UnregisterDeviceIdMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    UnregisterDeviceIdMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(UnregisterDeviceIdMutation_ResponseAdapter.Data, false)

  /**
   * The root field returns a scalar with no sub-selection, so Data holds the non-null Boolean
   * directly and has no nested types.
   */
  data class Data(
    val unRegisterDeviceId: Boolean
  ) : p0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "421cc0a9cadf0e17d3b4fd457f38129baaea9197a5a3d964be63db9618b33f6b"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnregisterDeviceIdMutation(${'$'}deviceId: ID!) { unRegisterDeviceId: Core_unRegisterDeviceId(deviceId: ${'$'}deviceId) }"

    const val OPERATION_NAME: String = "UnregisterDeviceIdMutation"
  }
}
