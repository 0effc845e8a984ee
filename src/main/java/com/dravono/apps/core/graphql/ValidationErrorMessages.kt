package com.dravono.apps.core.graphql

import com.apollographql.apollo.api.Error

class ValidationErrorMessages {
    private companion object

    private fun getErrorMessage(errorMap: Map<*, *>?): String? {
        if (errorMap == null) {
            return null
        }
        for (error in errorMap) {
            // Only a String value under the key "message" counts; any other value type is skipped.
            val message :String? = (error.value as? String).takeIf { error.key == "message" }
            if (message != null) {
                return message
            }
        }
        return null
    }

    /**
     * Returns the first non-null message found in the validation errors of the error.
     *
     * @param graphQlApiError The error returned by the API.
     * @return The validation error message or null if there is no validation errors.
     */
    fun findValidationMessage(graphQlApiError: Error): String? {
        // A missing extensions map, a missing key, or a non-list value all yield null.
        val validationErrors = graphQlApiError.extensions?.get("validationErrors") as? List<*>
        validationErrors?.forEach {
            // Entries that are not maps are treated as having no message.
            val validationError = getErrorMessage(it as? Map<*, *>)
            if (validationError != null) {
                return validationError
            }
        }
        return null
    }
}
