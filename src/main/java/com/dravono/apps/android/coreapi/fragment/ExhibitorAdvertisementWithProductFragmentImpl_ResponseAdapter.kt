/*
 * Reads and writes ExhibitorAdvertisementWithProductFragment: its id, imageUrl and a product
 * object, all three required. The product's adapter reads the product's __typename and then has
 * ProductBasicInfoWithEvent's adapter read the rest of the same object, so every product carries
 * both. On output, the product's __typename is followed by that fragment's fields with no key in
 * between.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorAdvertisementWithProductFragmentImpl_ResponseAdapter {
  object ExhibitorAdvertisementWithProductFragment : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "imageUrl", "product")

    /**
     * Because this is a function, b_2.c(Product, true) is evaluated at each call; fromJson and
     * toJson both use it, so reading and writing of product get the same arguments.
     */
    private fun obj_product() = b_2.c(Product, true)

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment {
      var _id: String? = null
      var _imageUrl: String? = null
      var _product: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _imageUrl = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _product = obj_product().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the three fields fails the read through missingField if its key never came,
      // checked in the order id, imageUrl, product.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment(
        id = _id ?: missingField(reader, "id"),
        imageUrl = _imageUrl ?: missingField(reader, "imageUrl"),
        product = _product ?: missingField(reader, "product")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("imageUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.c("product")
      obj_product().toJson(writer, customScalarAdapters, value.product)

    }
  
  /**
   * This adapter is declared inside the fragment's adapter object, so the bare name Product used
   * in obj_product() refers to it and not to the data class.
   */
  object Product : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product {
      var ___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type-name test guards this read: ProductBasicInfoWithEvent is read for every product,
      // so productBasicInfoWithEvent always has a value.
      reader.B()
      val _productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product(
        __typename = ___typename ?: missingField(reader, "__typename"),
        productBasicInfoWithEvent = _productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment.Product
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename, in the product's own output,
      // with no key of their own.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }
}
}
