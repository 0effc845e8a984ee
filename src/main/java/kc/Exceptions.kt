package kc

// R8 names of Apollo Kotlin's exceptions (com.apollographql.apollo.exception), as the core
// GraphQL helpers test for them.

/** `com.apollographql.apollo.exception.ApolloNetworkException`: the request did not reach the server. */
typealias f_2 = com.apollographql.apollo.exception.ApolloNetworkException

/** `com.apollographql.apollo.exception.ApolloHttpException`: the server answered with an HTTP error. */
typealias g_2 = com.apollographql.apollo.exception.ApolloHttpException

/** `com.apollographql.apollo.exception.CacheMissException`: a cache-first read found nothing cached. */
typealias i_2 = com.apollographql.apollo.exception.CacheMissException
