/*
 * Holds a person's name, email, job, organization and website, all optional except __typename,
 * plus a nullable list of wrappers that each carry an optional PhoneNumber fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class OCRPersonInfoFragment(
  val __typename: String,
  val firstName: String?,
  val lastName: String?,
  val email: String?,
  val jobTitle: String?,
  val organization: String?,
  val websiteUrl: String?,
  val phoneNumbers: List<PhoneNumber>?
) : i0_2.a_2 {
  data class PhoneNumber(
    val __typename: String,
    val phoneNumber: com.dravono.apps.android.coreapi.fragment.PhoneNumber?
  )
}
