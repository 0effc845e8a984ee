package graphql.types

/**
 * Sealed, so every subclass must be in this package and module.
 */
sealed class Selections
