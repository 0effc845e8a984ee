package app.product.recommendation

import app.exhibitor.ExhibitorBasic

/** A product's own data, as lists and an exhibitor's categories show it. */
data class BasicData(
    val id: String,
    val name: String,
    val image: String?,
    val description: String?,
    val category: String?,
    val communityId: String,
    val communityName: String?,
    val bookmarkedOnCommunityLevel: Boolean,
)

/** A product read in its community or at an event. */
sealed class ExhibitorProductKinds {
    abstract val basicData: BasicData

    data class CommunityCategory(override val basicData: BasicData) : ExhibitorProductKinds()

    data class EventCategory(
        override val basicData: BasicData,
        val eventId: String,
        val isBookmarked: Boolean,
        val bravano: List<ExhibitorBasic>,
    ) : ExhibitorProductKinds()
}

/** A product category with its product count and the first of its products. */
data class ProductCategoryModel<T : ExhibitorProductKinds>(
    val category: ProductCategoryData,
    val productCount: Int,
    val products: List<T>,
)

data class ProductCategoryData(
    val id: String,
    val name: String,
    val color: String?,
    val imageUrl: String?,
)
