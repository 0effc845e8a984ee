/*
 * Writes the mutation's variables as a single key, input, holding value.input passed through the
 * scan-badge input adapter; withDefaultValues is accepted but not read.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.ScanBadgeMutation

import graphql.types.b_2
import graphql.types.c0_2

object ScanBadgeMutation_VariablesAdapter {
   fun serializeVariables(
     writer: g_2,
     value: ScanBadgeMutation,
     customScalarAdapters: c0_2,
     withDefaultValues: Boolean
   ) {
      writer.c("input")
      b_2.d(com.dravono.apps.android.coreapi.type.adapter.Core_ScanBadgeInput_InputAdapter).toJson(writer, customScalarAdapters,
          value.input)
   }
}
