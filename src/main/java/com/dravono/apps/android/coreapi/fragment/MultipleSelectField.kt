/*
 * Holds a multiple-select field: an optional list of Values and an optional Definition, each
 * wrapping a fragment that may itself be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MultipleSelectField(
  val values: List<Value>?,
  val definition: Definition?
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val selectFieldValue: com.dravono.apps.android.coreapi.fragment.SelectFieldValue?
  )
  data class Definition(
    val __typename: String,
    val multipleSelectFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition?
  )
}
