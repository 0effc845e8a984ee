/*
 * Holds an exhibitor's profile: description, contact data, banner and flags, with
 * BasicExhibitorInfo spread in. Address, Banner and each SocialNetwork pair a type name with a
 * whole fragment, and those fragments are named in full because the nested classes share their
 * names.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorData(
  val __typename: String,
  val htmlDescription: String?,
  val canTalkTo: Boolean,
  val socialNetworks: List<SocialNetwork>,
  val phoneNumbers: List<PhoneNumber>,
  val address: Address?,
  val websiteUrl: String?,
  val banner: Banner?,
  val email: String?,
  val visibleToTheGuest: Boolean,
  val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
) : i0_2.a_2 {
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork
  )
  data class PhoneNumber(
    val formattedNumber: String?
  )
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )
  data class Banner(
    val __typename: String,
    val bannerFragment: com.dravono.apps.android.coreapi.fragment.BannerFragment
  )
}
