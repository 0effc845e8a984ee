/*
 * Pairs an optional value and an optional definition of a long text field; each wrapper keeps its
 * __typename and a fragment that is left null when its type check fails.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class LongTextField(
  val value: Value?,
  val definition: Definition?
) : i0_2.a_2 {
  data class Value(
    val __typename: String,
    val longTextFieldValue: com.dravono.apps.android.coreapi.fragment.LongTextFieldValue?
  )
  data class Definition(
    val __typename: String,
    val longTextFieldDefinition: com.dravono.apps.android.coreapi.fragment.LongTextFieldDefinition?
  )
}
