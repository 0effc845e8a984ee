/*
 * Holds a list of values and one definition, where each nested type pairs a __typename with
 * another fragment type that it carries as a field.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MultipleTextField(
  val values: List<Value>,
  val definition: Definition
) : i0_2.a_2 {
  data class Definition(
    val __typename: String,
    val multipleTextFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleTextFieldDefinition
  )
  data class Value(
    val __typename: String,
    val textFieldValue: com.dravono.apps.android.coreapi.fragment.TextFieldValue
  )
}
