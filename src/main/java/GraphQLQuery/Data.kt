package GraphQLQuery

/** `GraphQLQuery.Data` (as a type) of graphql.types.GraphQLQuery: Apollo Kotlin 4's Query.Data, as y0_2.a_2. */
typealias Data = graphql.types.y0_2.a_2
