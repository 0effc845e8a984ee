/*
 * Declares the Core_PdfExportPayload schema object type with no interfaces attached.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ObjectType

class Core_PdfExportPayload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Core_PdfExportPayload").build()
  }
}
