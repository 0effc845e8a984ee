/*
 * Handles support actions through Intercom. Each entry point logs in the current user, pushes
 * custom attributes built for the given event and optional case, and then opens a UI: a
 * conversation, the messenger, or the message composer with a formatted title. The attribute
 * update is wrapped so that its failures do not stop the UI from opening.
 */
package com.dravono.intercom

import support.request.CaseTitleFormatter
import support.request.SupportEventRepository
import support.request.SupportRequest
import s10.SupportCaseData

internal class IntercomSupportHandler(
    private val supportSessionHandlerSessionManager: SupportHandlerSessionManager,
    private val intercomUserArgumentsProvider: IntercomUserArgumentsProvider,
    private val intercomWrapper: IntercomClient,
    private val caseConverter: SupportCaseConverter,
    private val messageProvider: CaseTitleFormatter,
) : SupportEventRepository {
    override suspend fun sendEvent(eventId: String?, conversationId: String) {
        supportSessionHandlerSessionManager.loginCurrentUser()
        updateUserWithArgumentsSafely(intercomWrapper, eventId)
        intercomWrapper.openConversation(conversationId)
    }

    override suspend fun cancelEvent(eventId: String?) {
        supportSessionHandlerSessionManager.loginCurrentUser()
        updateUserWithArgumentsSafely(intercomWrapper, eventId)
        intercomWrapper.presentMessenger()
    }

    override suspend fun submitRequest(supportRequest: SupportRequest) {
        supportSessionHandlerSessionManager.loginCurrentUser()
        // The converted case is used only for the attributes, while the composer title is
        // formatted from the original case in supportRequest.
        val caseData = caseConverter.convert(supportRequest.supportCase)
        updateUserWithArgumentsSafely(
            intercom = intercomWrapper,
            eventId = supportRequest.eventId,
            supportCase = caseData,
        )
        intercomWrapper.showMessageComposer(messageProvider.formatTitle(supportRequest.supportCase))
    }

    private suspend fun updateUserWithArgumentsSafely(
        intercom: IntercomClient,
        eventId: String?,
        supportCase: SupportCaseData? = null,
    ): Result<LoginResult> {
        // runCatching also captures failures while building the arguments. Every caller ignores
        // the returned Result.
        return runCatching {
            val arguments = intercomUserArgumentsProvider.getUserArguments(
                eventId = eventId,
                supportCaseData = supportCase,
            )
            intercom.updateCustomAttributes(arguments)
        }
    }
}
