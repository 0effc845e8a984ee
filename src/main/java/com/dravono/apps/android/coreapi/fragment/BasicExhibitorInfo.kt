/*
 * Holds one exhibitor record in which id, name and community are required and the rest may be
 * null. Its nested Aggregation pairs a __typename with the shared Aggregation fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class BasicExhibitorInfo(
  val id: String,
  val name: String,
  val logoUrl: String?,
  val type: String?,
  val aggregation: Aggregation?,
  val groupBy: GroupBy?,
  val banner: Banner?,
  val community: Community,
  val isBookmarkedOnCommunityLevel: Boolean?,
) : i0_2.a_2 {
  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  data class GroupBy(
    val name: String,
  )

  data class Banner(
    val imageUrl: String?,
  )

  data class Community(
    val id: String,
    val slug: String,
  )
}
