/*
 * Turns a form reply value into a list item whose progress is this value's share of all replies,
 * as a whole-number percentage.
 */
package com.dravono.apps.feature.chat.form

import formlist.CachedAnswers
import form.FormReplyData

class FormReplyMapper() {

    /**
     * Converts a form reply value into its ui model.
     */
    fun toFormReply(countOfAllReplies: Int?, formReplyValue: FormReplyData): CachedAnswers? {
        // A reply without an option or without a label yields no item at all.
        val formOption = formReplyValue.option ?: return null
        val text = formOption.label ?: return null
        val percentage = calculatePercentage(countOfAllReplies, formReplyValue.totalCount)?.toInt()
        return CachedAnswers(
            text = text,
            progress = percentage,
            mine = formReplyValue.isMyOwnReply ?: false,
            isCorrectAnswer = formReplyValue.isCorrectAnswer ?: false
        )
    }

    private fun calculatePercentage(countOfAllReplies: Int?, repliesToThisValue: Int?): Float? {
        // A missing total, a total of zero or below, or a missing count gives null progress, which
        // also keeps the division from using zero.
        if (countOfAllReplies == null || countOfAllReplies <= 0 || repliesToThisValue == null) {
            return null
        }
        // Example: 3 of 8 replies gives 37.5, which toInt in toFormReply cuts to 37.
        return repliesToThisValue * 100F / countOfAllReplies
    }

    private companion object
}
