/*
 * Writes RequestFileUploadMutation's four variables as named JSON fields in a fixed order:
 * asUserId, contentLength, contentType, name. contentLength goes through b_2.b, the adapter that
 * yields Int in the response adapters, and the others go through b_2.a.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2
import com.dravono.apps.android.chatapi.RequestFileUploadMutation
import graphql.types.b_2
import graphql.types.c0_2

object RequestFileUploadMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: RequestFileUploadMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.asUserId)
    writer.c("contentLength")
    b_2.b.toJson(writer, customScalarAdapters, value.contentLength)
    writer.c("contentType")
    b_2.a.toJson(writer, customScalarAdapters, value.contentType)
    writer.c("name")
    b_2.a.toJson(writer, customScalarAdapters, value.name)
  }
}
