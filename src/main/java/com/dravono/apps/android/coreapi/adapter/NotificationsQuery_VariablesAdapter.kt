/*
 * Writes the variables of a NotificationsQuery onto a JSON writer. The only variable is the
 * optional pagination cursor, and only a name and value are written here, so the caller owns the
 * enclosing object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.NotificationsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue
import json.JsonWriter2

object NotificationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    `value`: NotificationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    val cursor = value.cursor
    // The cursor is only written when a value was given.
    if (cursor is InputValue.Present) {
      writer.name("cursor")
      // The present wrapper takes the InputValue itself, and the nullable layer lets a cursor that
      // was given still carry null.
      Adapters.present(
        Adapters.nullable(Adapters.obj(Core_CursorPaginationInput_InputAdapter))).toJson(writer,
            customScalarAdapters, cursor)
    }
  }
}
