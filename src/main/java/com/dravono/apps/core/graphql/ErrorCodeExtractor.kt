/*
 * Reads a GraphQL error's code as the string under the code key, checking extensions before
 * non-standard fields; a missing map, a missing key or a non-string value gives null.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo.api.Error

class ErrorCodeExtractor {
    private companion object {
        private const val ERROR_CODE = "code"
    }

    fun getErrorCode(error: Error): String? {
        return error.extensions.extractCode() ?: error.nonStandardFields.extractCode()
    }

    private fun Map<String, Any?>?.extractCode(): String? {
        return this?.get(ERROR_CODE) as? String
    }
}
