/*
 * An optional value and a required definition; a present value always has TextFieldValue, but the
 * definition's TextFieldDefinition may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class TextField(
  val value: Value?,
  val definition: Definition
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val textFieldValue: com.dravono.apps.android.coreapi.fragment.TextFieldValue
  )
  data class Definition(
    val __typename: String,
    val textFieldDefinition: com.dravono.apps.android.coreapi.fragment.TextFieldDefinition?
  )
}
