package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * Holds a category's required id and name and optional color and imageUrl.
 */
data class ProductCategory(
  val id: String,
  val name: String,
  val color: String?,
  val imageUrl: String?
) : i0_2.a_2
