/*
 * Exposes a flow of Slot2 updates for a session by plugging a private contract into an
 * RtmObserveEngine. The engine handles connection-dependent subscribing, matching replies by
 * request and subscription id, and unsubscribing when a flow ends. The contract delegates
 * conversion to the injected SessionUpdatePayloadConverter and supplies the serializer and
 * subscribe message. Each observeSession call is tracked as its own key inside the shared engine.
 */
package com.dravono.apps.socket.repositories

import app.agenda.Slot2
import app.flows.SessionFlowProvider
import app.graphql.JsonResponseDecoder
import app.payload.SubscribeSessionResponse
import app.schedulers.SchedulerProvider
import socket.ObserveKey
import rtm.SubscriptionAction as RtmMessage
import com.dravono.apps.socket.service.RtmSubscriptionService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

class SessionUpdatesRepository(
    rtmSubscribeService: RtmSubscriptionService,
    uuidGenerator: UuidGenerator,
    payloadParser: JsonResponseDecoder,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider,
    sessionUpdatePayloadConverter: SessionUpdatePayloadConverter,
) : SessionFlowProvider {

    /**
     * Wraps the injected converter so it fits the engine's contract interface.
     */
    private val sessionConverter = SessionPayloadConverter(sessionUpdatePayloadConverter)

    /**
     * One engine per repository is shared by all session flows, so one connection watcher serves
     * every pending key.
     */
    private val engine = RtmObserveEngine(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = sessionConverter,
    )

    override fun observeSession(sessionId: String): Flow<Slot2> =
        engine.observeUpdates(sessionId)

    private class SessionPayloadConverter(
        private val sessionUpdatePayloadConverter: SessionUpdatePayloadConverter,
    ) : RtmObserveContract<String, Slot2, SubscribeSessionResponse> {

        // The session id is passed through so the converter can use it as the Session slot's id.
        override fun convert(objectId: String, payload: SubscribeSessionResponse): Slot2 =
            sessionUpdatePayloadConverter.convert(objectId, payload)

        override fun payloadSerializer(): KSerializer<SubscribeSessionResponse> =
            SubscribeSessionResponse.serializer()

        // Sends a SubscribePlanning message carrying the session id and this collector's request
        // id. The engine matches the reply by that request id.
        override fun toSubscribeMessage(key: ObserveKey<String>) =
            RtmMessage.SubscribePlanning(key.objectId, key.requestId)
    }

}
