/*
 * Holds a rating with notes; it is incomplete only when the rating is below 1 and the notes are
 * blank.
 */
package app.exhibitor.form

data class RatingAndNotes(val rating: Float, val notes: String) {

    val isIncomplete: Boolean
        get() = rating < 1f && notes.isBlank()

    companion object {
        fun empty(): RatingAndNotes {
            return RatingAndNotes(rating = 0f, notes = "")
        }
    }
}
