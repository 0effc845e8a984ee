/*
 * Converts payload errors returned inside a GraphQL response into a thrown GraphQlServerException
 * holding one ErrorData per error. Each ErrorData takes the error's message and code and leaves
 * its third field null. A null or empty list returns without throwing.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.core.graphql.GraphQlServerException
import app.error.ErrorData

class PayloadErrorHandler {
    private fun buildResponseError(payloadErrors: List<PayloadError>): GraphQlServerException {
        return GraphQlServerException(payloadErrors.map { error ->
            ErrorData(error.message, error.code, null)
        })
    }

    fun throwIfErrors(errors: List<PayloadError>?) {
        if (!errors.isNullOrEmpty()) {
            throw buildResponseError(errors)
        }
    }
}
