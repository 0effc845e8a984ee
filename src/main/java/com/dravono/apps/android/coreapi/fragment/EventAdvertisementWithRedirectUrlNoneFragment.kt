/*
 * Holds only an advertisement's id and mobile image URL, without redirect.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventAdvertisementWithRedirectUrlNoneFragment(
  val id: String,
  val mobileImageUrl: String
) : i0_2.a_2
