/*
 * Holds an advertisement's id, mobile image URL and the exhibitor it points to.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventAdvertisementWithExhibitorFragment(
  val id: String,
  val mobileImageUrl: String,
  val exhibitor: Exhibitor
) : i0_2.a_2 {
  data class Exhibitor(
    val id: String
  )
}
