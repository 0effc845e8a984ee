/*
 * Models a number field as an optional value and a required definition, each holding __typename
 * and an embedded fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class NumberField(
  val value: Value?,
  val definition: Definition,
) : i0_2.a_2 {

  data class Value(
    val __typename: String,
    val numberFieldValue: NumberFieldValue,
  )

  data class Definition(
    val __typename: String,
    val baseFieldDefinition: BaseFieldDefinition,
  )
}
