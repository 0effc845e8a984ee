/*
 * Separates network failures from validation failures. Both carry a message, but only a validation
 * error may leave it out.
 */
package jalritec

sealed class FieldError {
    abstract val message: String

    data class Network(override val message: String) : FieldError()

    data class Validation(override val message: String = "") : FieldError()
}
