package graphql.types

/** `PrisaRioNavigationState` (as the error mapper names it): Apollo Kotlin 4's GraphQL `Error`. */
typealias PrisaRioNavigationState = com.apollographql.apollo.api.Error
