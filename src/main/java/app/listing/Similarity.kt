/*
 * Enum with a single constant, SIMILAR.
 */
package app.listing

enum class Similarity {
    SIMILAR,
}
