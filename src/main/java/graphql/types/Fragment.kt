package graphql.types

/**
 * Fragments take Fragment.Data, as Apollo's do.
 */
interface Fragment<D : Fragment.Data> : Executable<D>, com.apollographql.apollo.api.Fragment<D> {
    interface Data : Executable.Data, com.apollographql.apollo.api.Fragment.Data
}
