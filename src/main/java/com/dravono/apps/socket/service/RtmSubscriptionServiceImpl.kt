/*
 * Adapts an RtmService to the subscription contract: responses pass straight through from its
 * responses flow, and each submitted SubscriptionAction is turned into a typed ClientRtmRequest
 * and sent. Every request reuses the action's requestId as its id.
 */
package com.dravono.apps.socket.service

import kotlinx.coroutines.flow.Flow
import app.payload.RtmSubscribeResponse
import app.socket.requests.ApplicationSubscriptionPayload
import app.socket.requests.ClientRtmRequest
import app.socket.requests.PlanningSubscriptionPayload
import app.socket.requests.SubscribeApplicationRequest
import app.socket.requests.SubscribePlanningRequest
import app.socket.requests.UnsubscribeRequest
import app.socket.requests.UnsubscribeRequestPayload
import rtm.SubscriptionAction

class RtmSubscriptionServiceImpl(
    private val rtmService: RtmService,
) : RtmSubscriptionService {

    override fun events(): Flow<RtmSubscribeResponse> {
        return rtmService.responses
    }

    override fun submit(subscriptionAction: SubscriptionAction) {
        val request: ClientRtmRequest<*> = subscriptionAction.toRtmRequest()
        rtmService.sendRequest(request)
    }

    /**
     * As an expression this when must cover every SubscriptionAction subtype, so a new subtype
     * needs its own branch here.
     */
    private fun SubscriptionAction.toRtmRequest(): ClientRtmRequest<*> {
        return when (this) {
            is SubscriptionAction.SubscribePlanning -> {
                SubscribePlanningRequest(
                    id = requestId,
                    payload = PlanningSubscriptionPayload(planningId = eventId),
                )
            }

            is SubscriptionAction.SubscribeApplication -> {
                SubscribeApplicationRequest(
                    id = requestId,
                    payload = ApplicationSubscriptionPayload(applicationId = applicationId),
                )
            }

            is SubscriptionAction.Unsubscribe -> {
                UnsubscribeRequest(
                    id = requestId,
                    payload = UnsubscribeRequestPayload(id = requestIds)
                )
            }
        }
    }
}
