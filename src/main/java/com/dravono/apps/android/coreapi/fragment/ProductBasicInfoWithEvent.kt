package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Combines a required __typename and a ProductBasicInfo fragment with an optional WithEvent, whose
 * Bravano entries each carry __typename and an optional exhibitor fragment.
 */
data class ProductBasicInfoWithEvent(
  val __typename: String,
  val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
  val withEvent: WithEvent?
) : i0_2.a_2 {
  data class WithEvent(
    val isBookmarked: Boolean?,
    val bravano: List<Bravano>?
  ) {
    data class Bravano(
      val __typename: String,
      val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo?
    )
  }
}
