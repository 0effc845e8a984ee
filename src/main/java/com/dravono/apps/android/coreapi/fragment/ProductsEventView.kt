/*
 * Holds a products event view: its __typename, an EventView fragment, an optional view mode, and
 * an optional category whose ProductCategory fragment sits in a nullable OnCore_ProductCategory
 * wrapper.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import graphql.types.i0_2

data class ProductsEventView(
  val __typename: String,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
  val category: Category?,
  val viewMode: Core_ViewModeEnum?
) : i0_2.a_2 {
  data class Category(
    val __typename: String,
    val onCore_ProductCategory: OnCore_ProductCategory?
  ) {
    data class OnCore_ProductCategory(
      val __typename: String,
      val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory
    )
  }
}
