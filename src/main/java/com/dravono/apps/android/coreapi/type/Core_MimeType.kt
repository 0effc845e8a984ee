/*
 * Declares the Core_MimeType schema scalar, which is carried in Kotlin as a String.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.ScalarType

class Core_MimeType {
  companion object {
    val type: ScalarType =
        ScalarType("Core_MimeType", "kotlin.String")
  }
}
