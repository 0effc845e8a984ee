/*
 * Holds a person at an event. The id, first and last name and the community id are non-null. The
 * user id, job title, organization, photo and the user-info, type and aggregation parts may be
 * null. Type carries a single string value.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BasicEventPersonInfo(
  val id: String,
  val userId: String?,
  val firstName: String,
  val lastName: String,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val userInfo: UserInfo?,
  val type: Type?,
  val aggregation: Aggregation?,
  val community: Community
) : i0_2.a_2 {
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
  )
  data class Type(
    val value: String
  )
  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation
  )
  data class Community(
    val id: String
  )
}
