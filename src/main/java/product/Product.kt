package product

import app.product.recommendation.ProductContext
import com.dravono.apps.core.ui.base.Identifiable

/**
 * Bravano holds exhibitor names and is empty for community products.
 */
data class Product(
    override val id: String,
    val name: String,
    val image: String?,
    val context: ProductContext,
    val bravano: List<String>,
    val category: String?,
) : Identifiable
