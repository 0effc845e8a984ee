/*
 * Copies an API product category's id, name, color and image URL field by field into
 * ProductCategoryData.
 */
package app.product.recommendation

import com.dravono.apps.android.coreapi.fragment.ProductCategory

class ProductCategoryConverter {
    fun convert(category: ProductCategory) = ProductCategoryData(
        id = category.id,
        name = category.name,
        color = category.color,
        imageUrl = category.imageUrl,
    )
}
