package s10

/**
 * The case a support request is about, as sent to the messenger: its id and what kind of case it is.
 */
sealed class SupportCaseData(val info: String) {
    abstract val id: String

    data class Subject(override val id: String) : SupportCaseData("subject")

    data class Reference(override val id: String) : SupportCaseData("reference")

    data class Note(override val id: String) : SupportCaseData("note")
}
