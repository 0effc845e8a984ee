/*
 * Holds a person's optional names, job title, organization and photo links, plus a required
 * PersonUserInfo that pairs a typename with the UserInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BasicPersonInfo(
  val personFirstName: String?,
  val personLastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val personPhotoUrl: String?,
  val photoThumbnail: String?,
  val personUserInfo: PersonUserInfo
) : i0_2.a_2 {
  data class PersonUserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
  )
}
