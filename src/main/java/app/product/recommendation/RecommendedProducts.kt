package app.product.recommendation

/** What data to display for recommended products */
data class RecommendedProducts(
  val totalCount: Int,
  val recommendedProducts: List<ExhibitorProductKinds.EventCategory>
)
