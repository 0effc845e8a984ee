package com.dravono.apps.core.graphql

import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloHttpException
import retrofit2.HttpException

/**
 * Tells whether a failure is an error answer of an API the app called: an HTTP status from a
 * REST or GraphQL call, or a GraphQL error the client raised. Anything else gives null.
 */
class NetworkExceptionValidator {

    fun toClientError(throwable: Throwable): ApiClientError? = when (throwable) {
        is HttpException -> ApiClientError.HttpApiClientError(throwable.code())
        is ApolloHttpException -> ApiClientError.HttpApiClientError(throwable.statusCode)
        is ApolloGraphQLException -> ApiClientError.GraphQlApiClientError
        else -> null
    }
}
