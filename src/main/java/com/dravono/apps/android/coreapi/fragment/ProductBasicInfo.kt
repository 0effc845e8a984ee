package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Holds a product's optional summary fields, a nested category name, a community id and slug, and
 * a nullable bookmark flag.
 */
data class ProductBasicInfo(
  val id: String?,
  val name: String?,
  val imageUrl: String?,
  val description: String?,
  val category: Category?,
  val community: Community?,
  val isBookmarkedOnCommunityLevel: Boolean?
) : i0_2.a_2 {
  data class Category(
    val name: String?
  )
  data class Community(
    val id: String?,
    val slug: String?
  )
}
