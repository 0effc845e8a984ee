package com.dravono.apps.core.graphql

/**
 * explanation: Description of the error that occurred
 */
data class OperationFailedException(val data: Any, val explanation: String?) : Exception() {
    /**
     * The explanation and its " . " separator are prepended only when explanation is non-null.
     */
    override val message: String?
        get() =
                (if (explanation != null) "$explanation . " else "") + "Response class: \n\t$data"
}
