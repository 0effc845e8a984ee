package support.request

/**
 * What a support request is about: a subject, a reference (such as a message id) or a free note.
 */
sealed class SupportCase {
    abstract val value: String

    data class SupportCaseSubject(override val value: String) : SupportCase()

    data class SupportCaseReference(override val value: String) : SupportCase()

    data class SupportCaseNote(override val value: String) : SupportCase()
}
