/*
 * Selected values plus the field's definition; each value and the definition carry a __typename
 * and required fragment data.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SimpleMultipleSelectField(
  val values: List<Value>,
  val definition: Definition
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val selectFieldValue: SelectFieldValue
  )

  data class Definition(
    val __typename: String,
    val baseFieldDefinition: BaseFieldDefinition
  )
}
