/*
 * Holds a person's required first and last name and optional profile and contact details; the
 * address wraps a type name and a nullable Address fragment, and each phone keeps only a formatted
 * number.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BaseEventPerson(
  val firstName: String,
  val lastName: String,
  val photoUrl: String?,
  val email: String?,
  val biography: String?,
  val address: Address?,
  val mobilePhone: MobilePhone?,
  val landlinePhone: LandlinePhone?,
  val jobTitle: String?,
  val organization: String?,
  val websiteUrl: String?
) : i0_2.a_2 {
  data class Address(
    val __typename: String,
    val address: com.dravono.apps.android.coreapi.fragment.Address?
  )
  data class MobilePhone(
    val formattedNumber: String?
  )
  data class LandlinePhone(
    val formattedNumber: String?
  )
}
