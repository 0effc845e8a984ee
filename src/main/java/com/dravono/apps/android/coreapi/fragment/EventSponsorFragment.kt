/*
 * Holds a sponsor result as its type name plus two nullable shapes, one for Core_Sponsor and one
 * for Core_SponsorExhibitor, each filled when its type name matches.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventSponsorFragment(
  val __typename: String,
  val onCore_Sponsor: OnCore_Sponsor?,
  val onCore_SponsorExhibitor: OnCore_SponsorExhibitor?
) : i0_2.a_2 {
  data class OnCore_Sponsor(
    val id: String,
    val name: String?,
    val logoUrl: String?
  )
  data class OnCore_SponsorExhibitor(
    val id: String,
    val exhibitor: Exhibitor
  ) {
    data class Exhibitor(
      val _id: String,
      val name: String,
      val logoUrl: String?
    )
  }
}
