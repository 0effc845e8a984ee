/*
 * Describes a GraphQL mutation that registers a device identifier for an app. The three
 * constructor properties are its required variables and are written by
 * RegisterDeviceIdMutation_VariablesAdapter. The reply is a single Boolean under the alias
 * registerDeviceId, which is read into Data.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.RegisterDeviceIdMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RegisterDeviceIdMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RegisterDeviceIdMutationSelections
import com.dravono.apps.android.coreapi.type.DeviceType
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.p0_2
import graphql.types.t_2

/**
 * deviceType has the DeviceType type and is sent as the GraphQL enum DeviceType!. Every variable
 * is declared non-null in the document, so none can be omitted.
 */
data class RegisterDeviceIdMutation(
  val appId: String,
  val deviceId: String,
  val deviceType: DeviceType
) : p0_2<RegisterDeviceIdMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Mutation.type)
      .e(RegisterDeviceIdMutationSelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    RegisterDeviceIdMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(RegisterDeviceIdMutation_ResponseAdapter.Data, false)

  /**
   * The Boolean is the whole result; no object comes back.
   */
  data class Data(
    val registerDeviceId: Boolean
  ) : p0_2.a_2

  companion object {
    const val OPERATION_ID: String =
        "c09ea8389accb708ef1eb5b292b0b8bef6881403665df3f0180060017334a636"

    /**
     * Core_registerDeviceId has no selection set, so the server returns a scalar directly, which
     * matches the single Boolean in Data.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterDeviceIdMutation(${'$'}appId: ID!, ${'$'}deviceId: ID!, ${'$'}deviceType: DeviceType!) { registerDeviceId: Core_registerDeviceId( appId: ${'$'}appId deviceId: ${'$'}deviceId deviceType: ${'$'}deviceType ) }"

    const val OPERATION_NAME: String = "RegisterDeviceIdMutation"
  }
}
