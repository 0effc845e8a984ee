/*
 * Holds the two handlers for rating (Float) and notes (String) changes.
 */
package app.exhibitor.form

data class ScoreNotesComponentCallbacks(
    val onRatingChanged: (Float) -> Unit,
    val onNotesChanged: (String) -> Unit,
)
