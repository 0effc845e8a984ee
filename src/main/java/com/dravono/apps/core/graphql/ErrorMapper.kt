package com.dravono.apps.core.graphql

/**
 * Tells the client-side errors of an API call (HTTP and GraphQL client errors) from the others.
 */
interface ErrorMapper {
    fun mapError(throwable: Throwable): ApiClientError?

    fun isKnownError(throwable: Throwable): Boolean
}
