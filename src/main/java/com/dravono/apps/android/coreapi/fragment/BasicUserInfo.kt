/*
 * Holds a user's required id and optional profile strings, plus a required UserInfo part pairing a
 * typename with the UserInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BasicUserInfo(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val photoThumbnail: String?,
  val userInfo: UserInfo
) : i0_2.a_2 {
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
  )
}
