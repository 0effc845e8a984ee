/*
 * Models an API client failure as either an HTTP status error or a GraphQL-level error.
 */
package com.dravono.apps.core.graphql

/**
 * Represents a client error
 */
sealed class ApiClientError {
    data class HttpApiClientError(
            val httpCode : Int
    ) : ApiClientError()

    data object GraphQlApiClientError : ApiClientError()
}
