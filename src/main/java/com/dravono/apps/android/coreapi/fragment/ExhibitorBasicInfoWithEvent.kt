package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/** An exhibitor's data with its part at one event (ExhibitorAtEventLevelQuery's exhibitor). */
data class ExhibitorBasicInfoWithEvent(
  val __typename: String,
  val withEvent: WithEvent?,
  val exhibitorData: com.dravono.apps.android.coreapi.fragment.ExhibitorData
) : i0_2.a_2 {
  data class WithEvent(
    val __typename: String,
    val exhibitorWithEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
  )
}
