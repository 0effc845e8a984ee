package answer

import kotlinx.serialization.Serializable

/**
 * An answer to one field of a qualification form, as an offline scan stores it (encoded with its
 * subtype's serial name).
 */
@Serializable
sealed class AnswerValue {
    abstract val fieldId: String
}
