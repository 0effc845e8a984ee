/*
 * Turns each typed Action into a concrete RTM request and passes it to the RtmService. A Watch
 * action maps to a Watch request and a Leave action to a Leave request for the same target kind,
 * with the target id carried in a matching payload. Each request gets a fresh UUID from the
 * generator, so resending the same action produces a request with a new id.
 */
package com.dravono.apps.socket.service

import app.socket.requests.ClientRtmRequest
import app.socket.requests.CommunityRequestPayload
import app.socket.requests.EventRequestPayload
import app.socket.requests.ExhibitorRequestPayload
import app.socket.requests.LeaveCommunityRequest
import app.socket.requests.LeaveEventRequest
import app.socket.requests.LeaveExhibitorRequest
import app.socket.requests.LeavePlanningRequest
import app.socket.requests.LeaveStreamRequest
import app.socket.requests.PlanningRequestPayload
import app.socket.requests.StreamRequestPayload
import app.socket.requests.WatchCommunityRequest
import app.socket.requests.WatchEventRequest
import app.socket.requests.WatchExhibitorRequest
import app.socket.requests.WatchPlanningRequest
import app.socket.requests.WatchStreamRequest
import actions.Action
import actions.ActionTarget

/**
 * Implementation that translates typed [Action] into RTM 
 * requests.
 */
class RtmActionSender(
    private val rtmService: RtmService,
    private val uuidGenerator: UuidGenerator
) : ActionSender {

    /**
     * Exhaustive over the two action kinds; for example, Leave on Stream with id 7 becomes
     * LeaveStreamRequest(uuid, StreamRequestPayload(7)).
     */
    private fun toRequest(action: Action): ClientRtmRequest<*> {
        return when (action) {
            is Action.Watch -> buildWrappedRequest(action.element, uuidGenerator.generateUuid())
            is Action.Leave -> buildPlainRequest(action.element, uuidGenerator.generateUuid())
        }
    }

    /**
     * Builds the Leave request for the target's kind; each of the five target types has its own
     * request and payload class.
     */
    private fun buildPlainRequest(element: ActionTarget, newUuid: String): ClientRtmRequest<*> =
        when (element) {
            is ActionTarget.Event -> LeaveEventRequest(newUuid, EventRequestPayload(element.id))
            is ActionTarget.Exhibitor -> LeaveExhibitorRequest(
                newUuid,
                ExhibitorRequestPayload(element.id)
            )

            is ActionTarget.Planning -> LeavePlanningRequest(
                newUuid,
                PlanningRequestPayload(element.id)
            )

            is ActionTarget.Stream -> LeaveStreamRequest(newUuid, StreamRequestPayload(element.id))
            is ActionTarget.Community -> LeaveCommunityRequest(
                newUuid,
                CommunityRequestPayload(element.id)
            )
        }

    /**
     * Mirrors buildPlainRequest with Watch requests; both share the same payload classes, so only
     * the request type differs.
     */
    private fun buildWrappedRequest(element: ActionTarget, newUuid: String): ClientRtmRequest<*> =
        when (element) {
            is ActionTarget.Event -> WatchEventRequest(newUuid, EventRequestPayload(element.id))
            is ActionTarget.Exhibitor -> WatchExhibitorRequest(
                newUuid,
                ExhibitorRequestPayload(element.id)
            )

            is ActionTarget.Planning -> WatchPlanningRequest(
                newUuid,
                PlanningRequestPayload(element.id)
            )

            is ActionTarget.Stream -> WatchStreamRequest(newUuid, StreamRequestPayload(element.id))
            is ActionTarget.Community -> WatchCommunityRequest(
                newUuid,
                CommunityRequestPayload(element.id)
            )
        }

    /**
     * Building happens synchronously, while delivery depends on the RtmService, which may send
     * asynchronously.
     */
    override fun sendAction(action: Action) {
        rtmService.sendRequest(toRequest(action))
    }
}
