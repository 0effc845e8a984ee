/*
 * Holds a product advertisement's id and image; the product pairs its type name with the full
 * ProductBasicInfoWithEvent fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorAdvertisementWithProductFragment(
  val id: String,
  val imageUrl: String,
  val product: Product
) : i0_2.a_2 {
  data class Product(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
  )
}
