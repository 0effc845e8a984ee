package com.dravono.apps.core.graphql

import retrofit2.HttpException

class GraphQlErrorMapper : ErrorMapper {
    /**
     * Any throwable other than these two types maps to null.
     */
    override fun mapError(throwable: Throwable): ApiClientError? {
        return when (throwable) {
            is kc.g_2 -> ApiClientError.GraphQlApiClientError
            is HttpException -> ApiClientError.HttpApiClientError(throwable.a())
            else -> null
        }
    }

    /**
     * kc.f_2 counts as known here even though mapError returns null for it.
     */
    override fun isKnownError(throwable: Throwable): Boolean {
        return throwable is kc.g_2 || throwable is kc.f_2
    }
}
