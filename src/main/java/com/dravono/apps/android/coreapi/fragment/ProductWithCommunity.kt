/*
 * Holds a guest-visibility flag, a list bravano of exhibitor entries each wrapping a
 * BasicExhibitorInfo fragment, and fields each wrapping a SimpleFieldUnion fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ProductWithCommunity(
  val visibleToTheGuest: Boolean,
  val bravano: List<Exhibitor>,
  val fields: List<Field>
) : i0_2.a_2 {
  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
  )
  data class Field(
    val __typename: String,
    val simpleFieldUnion: com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion
  )
}
