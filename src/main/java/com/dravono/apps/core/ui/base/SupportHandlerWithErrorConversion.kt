/*
 * Wraps three support actions so that each first looks for a support URL on the fetched account.
 * If a URL is found, the action is skipped and OpenAppSupportUrl is returned. Otherwise the action
 * runs, and its outcome becomes Success or an Error with a localized message. A failed account
 * fetch counts as having no URL, so the in-app action still runs.
 */
package com.dravono.apps.core.ui.base

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.repository.AccountRepository2
import support.request.SupportEventRepository
import support.request.SupportException
import support.request.SupportRequest
import kotlin.coroutines.cancellation.CancellationException

class SupportHandlerWithErrorConversion(
    private val handle: SupportEventRepository,
    private val configRepository: AccountRepository2,
    private val stringResourceProvider: ResourceProvider
) {
    suspend fun openConversation(eventId: String?, conversationId: String): SupportResult =
        checkAppConfigOrProceed { handle.sendEvent(eventId, conversationId) }

    suspend fun openSupport(eventId: String?): SupportResult =
         checkAppConfigOrProceed { handle.cancelEvent(eventId) }

    suspend fun openSupportWithPrefilledMessage(supportRequest: SupportRequest): SupportResult =
        checkAppConfigOrProceed { handle.submitRequest(supportRequest) }

    /**
     * If support has an url configured, it has priority over in-app support.
     */
    private suspend fun checkAppConfigOrProceed(block: suspend () -> Unit): SupportResult {
        // runCatching turns any failure of fetchAccount into null, which is handled the same as an
        // account without a URL.
        val supportUrl = runCatching { configRepository.fetchAccount() }.getOrNull()?.appSupportUrl
        if (supportUrl != null) {
            return SupportResult.OpenAppSupportUrl(supportUrl)
        } else {
            return block.convertToProcessedSupportResult()
        }
    }

    private fun Throwable.toErrorResult(): SupportResult.ProcessedSupportResult.Error {
        // For example, a NotFoundException gives the support error string followed by ": HASH". An
        // exception that is not a SupportException adds nothing after the string.
        val supportExceptionMessage = if (this is SupportException) {
            ": ${
                when (this) {
                    is SupportException.NotFoundException -> "HASH"
                    is SupportException.InvalidException -> "SERVICE"
                }
            }"
        } else {
            ""
        }

        return SupportResult.ProcessedSupportResult.Error(
            "${stringResourceProvider.getString(ResourceIds.supportError)}$supportExceptionMessage"
        )
    }

     private suspend fun (suspend () -> Unit).convertToProcessedSupportResult():
             SupportResult.ProcessedSupportResult {
        // Any Exception from the block, other than cancellation, becomes an Error result. A Throwable that is not an
        // Exception still propagates to the caller.
        return try {
            invoke()
            SupportResult.ProcessedSupportResult.Success
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.toErrorResult()
        }
    }
}
