/*
 * Classifies throwables for an ErrorMapper: Apollo HTTP failures map to a GraphQL client error,
 * Retrofit HTTP failures keep their status code, and anything else maps to null.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import retrofit2.HttpException

class GraphQlErrorMapper : ErrorMapper {
    override fun mapError(throwable: Throwable): ApiClientError? {
        // A Retrofit HttpException with status 404, for example, becomes HttpApiClientError(404).
        return when (throwable) {
            is ApolloHttpException -> ApiClientError.GraphQlApiClientError
            is HttpException -> ApiClientError.HttpApiClientError(throwable.code())
            else -> null
        }
    }

    /**
     * ApolloNetworkException counts as known here even though mapError returns null for it.
     */
    override fun isKnownError(throwable: Throwable): Boolean {
        return throwable is ApolloHttpException || throwable is ApolloNetworkException
    }
}
