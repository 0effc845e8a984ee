package com.dravono.apps.core.graphql

import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException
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

    /** Whether the call failed for want of a connection (no answer at all), not with an answer. */
    fun isNetworkError(throwable: Throwable): Boolean =
        throwable is IOException || throwable is ApolloNetworkException
}
