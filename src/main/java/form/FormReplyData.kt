/*
 * Holds the result for one reply option; every field is nullable and is copied as-is from the
 * reply value.
 */
package form

import app.customfield.FormOption

data class FormReplyData(
    val totalCount: Int?,
    val isCorrectAnswer: Boolean?,
    val option: FormOption?,
    val isMyOwnReply: Boolean?
)
