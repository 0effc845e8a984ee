package com.dravono.apps.core.ui.base

/**
 * Handles the error messages from a [ThemeProvider]'s [ErrorMessage].
 * Prevents handling the same error message multiple times.
 */
class ErrorMessageHandler {

    /**
     * Ids are kept for the handler's whole lifetime. An error id is shown at most once, even if
     * later states repeat it.
     */
    private val handledIds: MutableSet<String> = mutableSetOf()

    fun handleErrorState(state: Any, handleErrorMessage: (message: String) -> Unit) {
        // States that are not a ThemeProvider count as having no error.
        this.handleErrorMessage((state as? ThemeProvider)?.errorMessage, handleErrorMessage)
    }

    fun handleErrorMessage(errorMessage: ErrorMessage?, handleErrorMessage: (message: String) -> Unit) {
        if (errorMessage != null && errorMessage.id !in handledIds) {
            handledIds.add(errorMessage.id)
            handleErrorMessage(errorMessage.message)
        }
    }
}
