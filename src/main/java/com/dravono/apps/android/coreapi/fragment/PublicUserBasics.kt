/*
 * Holds a user's __typename, BasicUserInfo fragment and an optional biography.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class PublicUserBasics(
  val __typename: String,
  val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
  val biography: String?
) : i0_2.a_2
