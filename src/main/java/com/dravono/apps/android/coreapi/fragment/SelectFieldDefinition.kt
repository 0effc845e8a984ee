/*
 * Holds a select field's definition: __typename, the base field fragment, and its options, each
 * pairing __typename with a SelectOptionsValue fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class SelectFieldDefinition(
  val __typename: String,
  val baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition,
  val selectOptions: List<SelectOption>
) : i0_2.a_2 {
  data class SelectOption(
    val __typename: String,
    val selectOptionsValue: com.dravono.apps.android.coreapi.fragment.SelectOptionsValue
  )
}
