package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * A connection (a user or a contact kept without a user): the person, the viewer's relation to
 * them, and the connection's note, rating and whether it came from a scan.
 */
data class BasicConnectionUnionFragment(
  val __typename: String,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val userInfo: UserInfo?,
  val note: String?,
  val rating: Double?,
  val isScanned: Boolean?
) : i0_2.a_2 {
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
  )
}
