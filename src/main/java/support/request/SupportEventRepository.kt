/*
 * Suspending operations that send or cancel a support event and submit a support request.
 */
package support.request

interface SupportEventRepository {

    suspend fun sendEvent(eventId: String?, conversationId: String)

    suspend fun cancelEvent(eventId: String?)

    suspend fun submitRequest(supportRequest: SupportRequest)
}
