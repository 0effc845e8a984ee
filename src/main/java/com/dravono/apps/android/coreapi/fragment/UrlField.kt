/*
 * An optional value and definition; each carries a __typename and fragment data that may itself be
 * null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class UrlField(
  val value: Value?,
  val definition: Definition?
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val urlFieldValue: com.dravono.apps.android.coreapi.fragment.UrlFieldValue?
  )
  data class Definition(
    val __typename: String,
    val baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition?
  )
}
