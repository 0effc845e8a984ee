/*
 * Writes SendMessageMutation's variables in a fixed order: asUserId through b_2.a, then message.
 * message is an input object written by CreateMessageInput_InputAdapter inside a b_2.d wrapper,
 * the same wrapper the response adapters put around nested objects.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2
import com.dravono.apps.android.chatapi.SendMessageMutation
import com.dravono.apps.android.chatapi.type.adapter.CreateMessageInput_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2

object SendMessageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: SendMessageMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.asUserId)
    writer.c("message")
    b_2.d(CreateMessageInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.message)
  }
}
