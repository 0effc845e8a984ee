/*
 * Pairs an optional value and a required definition, each nesting __typename with a
 * SelectFieldValue or BaseFieldDefinition model.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SimpleSelectField(
  val value: Value?,
  val definition: Definition,
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val selectFieldValue: SelectFieldValue,
  )

  data class Definition(
    val __typename: String,
    val baseFieldDefinition: BaseFieldDefinition,
  )
}
