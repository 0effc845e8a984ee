/*
 * Lists the product display modes: list, grid, or unknown.
 */
package app.product.recommendation

enum class ProductDisplayMode {

  LIST,
  GRID,
  UNKNOWN;
}
