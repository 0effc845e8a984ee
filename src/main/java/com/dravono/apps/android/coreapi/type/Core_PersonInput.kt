/*
 * Groups a person's profile fields, including nested address, phone-number and social-network
 * inputs, into one value; every field is a v0 wrapper defaulting to v0.a_2, so callers can name
 * any subset.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_PersonInput(
  val firstName: v0<String> = v0.a_2,
  val lastName: v0<String> = v0.a_2,
  val email: v0<String> = v0.a_2,
  val jobTitle: v0<String> = v0.a_2,
  val secondJobTitle: v0<String> = v0.a_2,
  val photoUrl: v0<String> = v0.a_2,
  val logoUrl: v0<String> = v0.a_2,
  val organization: v0<String> = v0.a_2,
  val websiteUrl: v0<String> = v0.a_2,
  val addresses: v0<List<Core_AddressInput?>> = v0.a_2,
  val phoneNumbers: v0<List<Core_PhoneNumberInput?>> = v0.a_2,
  val socialNetworks: v0<List<Core_SocialNetworkInput?>> = v0.a_2,
  val biography: v0<String> = v0.a_2,
  val labels: v0<List<String?>> = v0.a_2,
  val interests: v0<List<String?>> = v0.a_2
)
