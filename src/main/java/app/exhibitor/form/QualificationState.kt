/*
 * Three-case state: loading, empty, or an immutable list of QualificationReply values.
 */
package app.exhibitor.form

import kotlinx.collections.immutable.ImmutableList

sealed class QualificationState {
    data object Loading : QualificationState()
    data object Empty : QualificationState()
    data class WithQualifiers(val qualificationReplies: ImmutableList<QualificationReply>) : QualificationState()
}
