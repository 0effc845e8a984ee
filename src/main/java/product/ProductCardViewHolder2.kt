package product

/** The product card holder as the product list's adapter names its full card (`ProductCardViewHolder`'s default layout). */
typealias ProductCardViewHolder2 = ProductCardViewHolder
