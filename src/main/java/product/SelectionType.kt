package product

/**
 * Written from its callers (the products list's adapters and view model): how a product was
 * opened, from the list itself or from its recommended products' row.
 */
enum class SelectionType {
    NORMAL,
    RECOMMENDED,
}
