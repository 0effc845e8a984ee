/*
 * Converts an API error object into ErrorData. The message is copied directly, while the code and
 * validation text come from two finders.
 */
package app.error

import com.dravono.apps.core.graphql.ErrorCodeExtractor
import com.dravono.apps.core.graphql.ValidationErrorMessages
import graphql.types.PrisaRioNavigationState

/**
 * Both finders default to new instances, so callers can pass others without changing the mapping.
 */
class ErrorDataMapper(
    private val errorCodeFinder: ErrorCodeExtractor = ErrorCodeExtractor(),
    private val validationErrorMessageFinder: ValidationErrorMessages = ValidationErrorMessages()
) {
    fun toErrorData(apiError: PrisaRioNavigationState) = ErrorData(
        message = apiError.message,
        code = errorCodeFinder.getErrorCode(apiError),
        validationErrorsMessage = validationErrorMessageFinder.findValidationMessage(apiError)
    )
}
