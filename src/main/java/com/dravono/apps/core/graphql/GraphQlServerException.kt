/*
 * Carries the server's mapped GraphQL errors, with flags derived from an error code and a message
 * listing the text of every error.
 */
package com.dravono.apps.core.graphql

import app.error.ErrorData

/**
 * Representation of GraphQL application error returned by the server.
 */
class GraphQlServerException(val errors: List<ErrorData>) : Exception() {

    companion object {
        private const val INVALID_REFRESH_TOKEN_CODE = "INVALID_REFRESH_TOKEN"
        private const val SESSION_REVOKED_ERROR = "SESSION_REVOKED"
    }

    val validationErrorMessage: String? = errors.firstOrNull()?.validationErrorsMessage
    /**
     * Both flags are computed once at construction from the first non-null code among all errors,
     * which need not belong to the first error.
     */
    val isInvalidRefreshToken: Boolean = getFirstErrorCode() == INVALID_REFRESH_TOKEN_CODE
    val isSessionRevoked: Boolean = getFirstErrorCode() == SESSION_REVOKED_ERROR

    fun getFirstErrorCode(): String? = errors.firstNotNullOfOrNull { it.code }

    override val message: String
        get() {
            // With two errors the message is the count sentence, a header line, then one
            // tab-indented line per error; with no errors, only the count sentence.
            return with(StringBuilder()) {
                append("GraphQL server returned error. Error messages count: ${errors.size}. ")
                if (errors.isNotEmpty()) {
                    append("Error messages: ")
                    append('\n')
                    errors.forEach {
                        append("\t${it.message}")
                        append('\n')
                    }
                }
            }.toString()
        }
}
