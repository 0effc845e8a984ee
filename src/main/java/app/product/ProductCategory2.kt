package app.product

/** The product category as the list's category row and its adapter name it. */
typealias ProductCategory2 = ProductCategory
