package contact

/**
 * A contact detail of a profile (such as its share link's slug): a text, or known to be empty.
 */
sealed class ContactValue {
    data class TextValue(val value: String) : ContactValue()

    data object EmptyValue : ContactValue()
}
