/*
 * Holds a list of values and one definition, each tagged with __typename; the definition adds a
 * nullable maxChoices.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class TreeField(
  val values: List<Value>,
  val definition: Definition
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val treeFieldValue: TreeFieldValue
  )

  data class Definition(
    val __typename: String,
    val maxChoices: Int?,
    val baseFieldDefinition: BaseFieldDefinition
  )
}
