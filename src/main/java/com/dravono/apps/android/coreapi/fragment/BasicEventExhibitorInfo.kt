/*
 * Pairs a typename with the required BasicExhibitorInfo fragment and an optional WithEvent part
 * carrying the BasicExhibitorWithEvent fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BasicEventExhibitorInfo(
  val __typename: String,
  val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  val withEvent: WithEvent?
) : i0_2.a_2 {
  data class WithEvent(
    val __typename: String,
    val basicExhibitorWithEvent: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
  )
}
