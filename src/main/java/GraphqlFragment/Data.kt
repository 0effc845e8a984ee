package GraphqlFragment

/** `GraphqlFragment.Data` (as a type) of graphql.GraphqlFragment: Apollo Kotlin 4's Fragment.Data, as graphql.types.Fragment.Data. */
typealias Data = graphql.types.Fragment.Data
