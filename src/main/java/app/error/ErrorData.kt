/*
 * Holds an error's message plus an optional code and validation text.
 */
package app.error

data class ErrorData(
    val message: String,
    val code: String?,
    val validationErrorsMessage: String?
)
