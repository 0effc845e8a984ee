package com.dravono.apps.feature.people.person

import app.exhibitor.Exhibitor
import app.exhibitor.ExhibitorBasic
import app.qualification.DataResult
import app.qualification.MembersEntry
import app.qualification.QualificationForm
import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply
import qualification.QualifierFormsWithOwnAnswers

/*
 * The lead section's names (`QualificationSectionManager`, `QualificationCachedRepository`) for the
 * members of the qualification data: the forms per exhibitor, each exhibitor's entry and forms, and
 * a form's questions with the user's replies.
 */

internal val QualifierFormsWithOwnAnswers.qualifiers: DataResult<QualificationForm> get() = members
internal val QualifierFormsWithOwnAnswers.dataResult: DataResult<QualificationForm> get() = members
internal val <T> DataResult<T>.bravano: List<MembersEntry<T>> get() = items
internal val <T> DataResult<T>.data: List<MembersEntry<T>> get() = items
internal val <T> MembersEntry<T>.exhibitorWithEntry: Exhibitor.ExhibitorWithEventEntry get() = exhibitor
internal val <T> MembersEntry<T>.sections: List<T> get() = items
internal val Exhibitor.ExhibitorWithEventEntry.exhibitor: ExhibitorBasic get() = basic
internal val QualificationForm.answers: List<FieldsWithReply> get() = questions

/** The one kept answer of `QualificationCachedRepository`: the forms of one event and connection. */
internal data class CachedAnswers(
    val key: AnswersKey,
    val forms: QualifierFormsWithOwnAnswers,
)

internal val app.event.BasicEventData.eventId: String get() = id
