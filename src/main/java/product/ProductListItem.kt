package product

import com.dravono.apps.core.ui.base.Identifiable

/** A row of a product list: a category header, a loading placeholder or a product. */
sealed class ProductListItem : Identifiable {
    data class HeaderItem(val title: String) : ProductListItem() {
        override val id: String get() = title
    }

    data object LoadingItem : ProductListItem() {
        override val id: String get() = "loading"
    }

    data class ProductItem(val product: Product) : ProductListItem() {
        override val id: String get() = product.id
    }
}
