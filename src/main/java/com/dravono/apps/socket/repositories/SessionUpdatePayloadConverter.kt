/*
 * Maps each session subscription payload variant to the matching Slot2 type.
 */
package com.dravono.apps.socket.repositories

import app.agenda.Slot2
import app.payload.LiveStreamUpdatePayload
import app.payload.OnDemandUpdatePayload
import app.payload.PreRecordedUpdatePayload
import app.payload.RoundTableUpdatePayload
import app.payload.SessionUpdatePayload
import app.payload.SubscribeSessionResponse

class SessionUpdatePayloadConverter {

    /**
     * Only the SessionUpdatePayload case takes its id from objectId, and it copies beginsAt and
     * endsAt. The stream, on-demand, pre-recorded and round-table cases take their id from
     * payload.id and copy availableAt and availableUntil. For example, objectId "s1" with a
     * SessionUpdatePayload gives Slot2.Session with sessionId "s1", whatever ids the payload
     * holds.
     */
    fun convert(objectId: String, payload: SubscribeSessionResponse): Slot2 =
        when (payload) {
            is SessionUpdatePayload     -> Slot2.Session(
                sessionId = objectId,
                beginsAt = payload.beginsAt,
                endsAt = payload.endsAt,
            )
            is LiveStreamUpdatePayload      -> Slot2.StreamSlot.LiveStream(
                streamId = payload.id,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil,
            )
            is OnDemandUpdatePayload        -> Slot2.StreamSlot.OnDemand(
                onDemandId = payload.id,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil,
            )
            is PreRecordedUpdatePayload     -> Slot2.StreamSlot.PreRecorded(
                preRecordedId = payload.id,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil,
            )
            is RoundTableUpdatePayload      -> Slot2.Roundtable(
                roundTableId = payload.id,
                availableAt = payload.availableAt,
                availableUntil = payload.availableUntil,
            )
        }

}
