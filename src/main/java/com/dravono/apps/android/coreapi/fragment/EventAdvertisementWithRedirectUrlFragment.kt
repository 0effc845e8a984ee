/*
 * An event advertisement: its id, mobile image URL and redirect URL.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventAdvertisementWithRedirectUrlFragment(
  val id: String,
  val mobileImageUrl: String,
  val redirectUrl: String
) : i0_2.a_2
