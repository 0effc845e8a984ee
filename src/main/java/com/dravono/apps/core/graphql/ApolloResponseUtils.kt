/*
 * Turns an Apollo response into its data or an exception: getDataOrThrow returns the data when
 * present and otherwise throws whatever buildException picks from the response.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import app.error.ErrorDataMapper

private val errorConverter = ErrorDataMapper()

fun <T : Operation.Data> ApolloResponse<T>.getDataOrThrow(): T {
    return data ?: throw buildException(this)
}

private fun <T : Operation.Data> buildException(response: ApolloResponse<T>): Exception {
    val errors = response.errors

    // Server errors take precedence over a transport exception, and with neither an empty
    // GraphQlServerException is thrown, so a null data field always ends in an exception.
    when {
        errors != null && errors.isNotEmpty() -> {
            val convertedErrors = errors.map { errorConverter.toErrorData(it) }
            return GraphQlServerException(convertedErrors)
        }

        response.exception != null -> return response.exception!!
        else -> return GraphQlServerException(emptyList())
    }
}
