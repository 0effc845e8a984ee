package product

/**
 * Written from its callers (the product card holders `ProductCardViewHolder`/`ProductCompactViewHolder`
 * and the adapters that hold them): what a product card reports, a tap on its bookmark button and a
 * tap on the card.
 */
interface ProductActionListener {
    fun onBookmarkClick(product: Product)

    fun onProductClick(product: Product)
}
