/*
 * Writes AddReactionMutation's three variables, asUserId, messageId and reaction, each as a field
 * name followed by its value.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2
import com.dravono.apps.android.chatapi.AddReactionMutation
import graphql.types.b_2
import graphql.types.c0_2

object AddReactionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: AddReactionMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // Each name is written before its value, as a JSON object member needs.
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.asUserId)
    writer.c("messageId")
    b_2.a.toJson(writer, customScalarAdapters, value.messageId)
    writer.c("reaction")
    b_2.a.toJson(writer, customScalarAdapters, value.reaction)
  }
}
