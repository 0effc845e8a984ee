/*
 * Exposes a flow of application change events by plugging a private converter into an
 * RtmObserveEngine. The engine handles subscribing over the real-time socket, queueing while
 * disconnected and matching replies to each collector. The converter supplies the subscribe
 * message, the payload serializer and the mapping from decoded payloads to ChangeEvent2 values.
 * Each observeApplication call gets its own request id inside the engine.
 */
package com.dravono.apps.socket.repositories

import app.agenda.ChangeEvent2
import app.flows.ApplicationFlowProvider
import app.graphql.JsonResponseDecoder
import app.payload.ActivityNewPayload
import app.payload.EventExhibitorFeaturePayload
import app.payload.RequestNewPayload
import app.payload.SubscribeApplicationResponse
import app.schedulers.SchedulerProvider
import socket.ObserveKey
import rtm.SubscriptionAction as RtmMessage
import com.dravono.apps.socket.service.RtmSubscriptionService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

class ApplicationUpdatesRepository(
    rtmSubscribeService: RtmSubscriptionService,
    uuidGenerator: UuidGenerator,
    payloadParser: JsonResponseDecoder,
    provider: ServiceStateProvider,
    schedulerProvider: SchedulerProvider,
) : ApplicationFlowProvider {

    private val converter = ApplicationPayloadConverter()

    /**
     * One engine per repository holds the subscription bookkeeping shared by every flow returned
     * from observeApplication.
     */
    private val engine = RtmObserveEngine(
        rtmSubscribeService = rtmSubscribeService,
        uuidGenerator = uuidGenerator,
        payloadParser = payloadParser,
        provider = provider,
        schedulerProvider = schedulerProvider,
        rtmObserveContract = converter,
    )

    override fun observeApplication(applicationId: String?): Flow<ChangeEvent2> =
        engine.observeUpdates(applicationId)

    private class ApplicationPayloadConverter : RtmObserveContract<String?, ChangeEvent2, SubscribeApplicationResponse> {

        // The object id is not used here, because every variant carries its own ids. The when has
        // no else branch, so each new payload subtype needs a case.
        override fun convert(objectId: String?, payload: SubscribeApplicationResponse): ChangeEvent2 =
            when (payload) {
                is ActivityNewPayload      -> ChangeEvent2.ActivityNew(payload.id)
                is RequestNewPayload       -> ChangeEvent2.RequestNew(payload.id)
                is EventExhibitorFeaturePayload -> ChangeEvent2.EventExhibitorFeature(payload.eventId, payload.exhibitorId)
            }

        override fun payloadSerializer(): KSerializer<SubscribeApplicationResponse> =
            SubscribeApplicationResponse.serializer()

        // A null applicationId is passed into the subscribe message unchanged.
        override fun toSubscribeMessage(key: ObserveKey<String?>): RtmMessage =
            RtmMessage.SubscribeApplication(key.objectId, key.requestId)
    }
}
