/*
 * Holds one product category's id, name, color and optional image.
 */
package app.product

data class ProductCategory(val id: String, val name: String, val color: Int, val image: String?)
