/*
 * Holds an optional event whose fields list carries type-named FieldUnion values.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class EventPersonFieldsAtEvent(
  val withEvent: WithEvent?
) : Fragment.Data {
  data class Field(
    val __typename: String,
    val fieldUnion: FieldUnion
  )

  data class WithEvent(
    val fields: List<Field>
  )
}
