package LocationsUpdatedListener

/** `LocationsUpdatedListener.Data` (as a type) of graphql.LocationsUpdatedListener: Apollo Kotlin 4's Mutation.Data, as p0_2.a_2. */
typealias Data = graphql.types.p0_2.a_2
