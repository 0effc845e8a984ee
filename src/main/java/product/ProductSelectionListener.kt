package product

/** A product list's product opened or bookmarked, as the product list's section adapter names [ProductAdapter.ProductAdapterCallbacks]. */
typealias ProductSelectionListener = ProductAdapter.ProductAdapterCallbacks
