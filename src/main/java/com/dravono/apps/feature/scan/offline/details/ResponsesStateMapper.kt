/*
 * Builds the qualification state for a scan from its basic qualifiers and the optional exhibitor
 * member's form questions. Form answers come first. Each one is converted in turn, and any the
 * converter maps to null is dropped. A rating and then a note follow. If nothing is collected, the
 * Empty state is returned instead of a state with an empty list.
 */
package com.dravono.apps.feature.scan.offline.details

import kotlinx.collections.immutable.toImmutableList
import qualification.QualificationFormFieldToUiReplyConverter
import app.exhibitor.form.QualificationResponse as QualificationReply
import app.exhibitor.form.QualificationState
import app.offline.model.BasicQualifiers
import app.offline.model.OfflineExhibitorMember as ExhibitorMember

class ResponsesStateMapper (
    private val qualificationFormFieldToUiReplyConverter: QualificationFormFieldToUiReplyConverter
) {

    fun toResponsesState(
        basicQualifiers: BasicQualifiers,
        exhibitorMember: ExhibitorMember?
    ): QualificationState {
        // A null member or form leaves formQualifiers null, so only the rating and note can
        // produce replies.
        val formFields = exhibitorMember?.form?.questions
        val formQualifiers =
            formFields?.mapNotNull { qualificationFormFieldToUiReplyConverter.convert(it) }

        val replies = buildReplies(formQualifiers, basicQualifiers)
            .toImmutableList()
        if (replies.isEmpty()) {
            return QualificationState.Empty
        }

        return QualificationState.WithQualifiers(replies.toImmutableList())
    }

    private fun buildReplies(
        qualificationFormReplies: List<QualificationReply.Choice>?,
        baseQualifiers: BasicQualifiers
    ): List<QualificationReply> = buildList {
        qualificationFormReplies?.let { addAll(it) }

        val score = baseQualifiers.rating
        if (score != null) {
            // Ratings below 1 count as unset: a score of 0 adds nothing, while 3 adds
            // Rating(3.0f).
            if(score >= 1) {
                add(
                    QualificationReply.Rating(
                        value = score.toFloat()
                    )
                )
            }
        }

        val text = baseQualifiers.note
        // Only length is checked, so a note made of spaces is still added, but an empty note is
        // not.
        if(text.length > 0) {
            add(QualificationReply.PlainText(
                text = text
            ))
        }
    }
}
