/*
 * Holds a person's contact data, all optional: social networks, phone numbers and addresses as
 * nullable lists of wrappers, each pairing a __typename with a fragment, plus email and website
 * strings.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PersonInterfaceFragment(
  val socialNetworks: List<SocialNetwork>?,
  val phoneNumbers: List<PhoneNumber>?,
  val email: String?,
  val websiteUrl: String?,
  val addresses: List<Address>?
) : i0_2.a_2 {
  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork?
  )
  data class PhoneNumber(
    val __typename: String,
    val phoneNumber: com.dravono.apps.android.coreapi.fragment.PhoneNumber?
  )
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address
  )
}
