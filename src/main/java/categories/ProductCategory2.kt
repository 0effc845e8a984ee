package categories

/** The product category as the list mapper and its content name it. */
typealias ProductCategory2 = app.product.ProductCategory
