/*
 * Holds DateField fragment data: an optional value and a required definition, each pairing its
 * __typename with a nested fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class DateField(
  val value: Value?,
  val definition: Definition,
) : Fragment.Data {
  data class Value(
    val __typename: String,
    val dateFieldValue: DateFieldValue,
  )

  data class Definition(
    val __typename: String,
    val baseFieldDefinition: BaseFieldDefinition,
  )
}
