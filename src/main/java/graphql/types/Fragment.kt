package graphql.types

/**
 * Fragments accept any non-null data type, unlike operations, which need Operation.Data.
 */
interface Fragment<D : Any> : Executable<D>
