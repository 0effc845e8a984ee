/*
 * Submits a lead's offline qualification answers as form replies for one connection. The work is
 * exposed as an RxJava Completable backed by a coroutine on the IO dispatcher. Forms are sent one
 * at a time, and a server error on one form does not stop the rest.
 */
package com.dravono.apps.core.data.repository.sync

import app.scan.result.ScanAnswerMapper
import answer.OfflineAnswers as LeadQualification
import com.dravono.apps.core.data.repository.ConnectionFormRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.rxCompletable

class QualificationFormsSyncAction(
    private val leadQualificationRepository: ConnectionFormRepository,
    private val answerValueToFormFieldReplyConverter: ScanAnswerMapper,
    private val ioDispatcher: CoroutineDispatcher,
) {

    @Suppress("TooGenericExceptionCaught")
    private suspend fun sendExistingQualificationForms(
        connectionId: String,
        qualification: LeadQualification
    ) {
        // Each submission is awaited before the next form is sent.
        for (form in qualification.answers) {
            try {
                // Answers that the mapper turns into null are dropped, and the rest are flattened
                // into a single reply list.
                leadQualificationRepository.submitFormReplies(
                    formId = form.formId,
                    connectionId = connectionId,
                    replies = form.answers.mapNotNull { answerValueToFormFieldReplyConverter.mapAnswer(it) }.flatten(),
                    ignoreDeletedQuestions = true
                )
            } catch (e: Throwable) {
                handleSendError(e)
            }
        }
    }

    fun sendQualificationForms(connectionId: String, qualification: LeadQualification?): Completable {
        return if (qualification != null) {
            // The coroutine starts only on subscription.
            rxCompletable(ioDispatcher) { sendExistingQualificationForms(connectionId, qualification) }
        } else {
            // A null qualification completes at once with nothing sent.
            Completable.complete()
        }
    }

    // Server errors are swallowed so the remaining forms are still sent
    private fun handleSendError(throwable: Throwable) {
        // Any other throwable is rethrown, which aborts the remaining forms and fails the
        // Completable.
        if (throwable !is GraphQlServerException) {
            throw throwable
        }
    }
}
