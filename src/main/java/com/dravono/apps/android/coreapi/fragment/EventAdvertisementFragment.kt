/*
 * Data class pairing a required __typename with three nullable advertisement fragment objects; it
 * implements i0_2.a_2 and gets equals and copy from being a data class.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventAdvertisementFragment(
  val __typename: String,
  val eventAdvertisementWithExhibitorFragment:
      EventAdvertisementWithExhibitorFragment?,
  val eventAdvertisementWithRedirectUrlFragment:
      EventAdvertisementWithRedirectUrlFragment?,
  val eventAdvertisementWithRedirectUrlNoneFragment:
      EventAdvertisementWithRedirectUrlNoneFragment?,
) : i0_2.a_2
