package graphqlapi

/** `objectAdapter()`: Apollo Kotlin 4's `obj()`, as graphql.types.obj. */
fun <T> com.apollographql.apollo.api.Adapter<T>.objectAdapter(buffered: Boolean = false) = graphql.types.Adapters.obj(this, buffered)
