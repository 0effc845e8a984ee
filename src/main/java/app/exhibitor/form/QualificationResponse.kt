package app.exhibitor.form

import kotlinx.collections.immutable.ImmutableList

/**
 * Written from its callers (the qualification responses component, the offline scan's
 * ResponsesStateMapper, QualificationState): one reply shown for a qualified lead, an answered form
 * question (its tags or its text), the note, or the rating.
 */
sealed class QualificationResponse {
    sealed class Choice : QualificationResponse() {
        data class TagChoice(val title: String, val tags: ImmutableList<String>) : Choice()

        data class TextChoice(val label: String, val text: String) : Choice()
    }

    data class PlainText(val text: String) : QualificationResponse()

    data class Rating(val value: Float) : QualificationResponse()
}

/** The name QualificationState gives [QualificationResponse]. */
typealias QualificationReply = QualificationResponse
