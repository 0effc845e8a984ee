/*
 * Converts schedule SlotData into the feature's Slot. It copies the id and times, maps each
 * place's id, name and group into a Place in the same order, and takes the event id from the
 * caller.
 */
package com.dravono.apps.feature.briledor.meet

import schedule.SlotData

class SlotMapper {
    fun createSlot(eventId: String, slotData: SlotData): Slot {
        val id = slotData.id
        val beginsAt = slotData.beginsAt
        val endsAt = slotData.endsAt
        val places = slotData.places.map { placeData ->
            Place(
                id = placeData.id,
                name = placeData.name,
                group = placeData.group,
            )
        }
        return Slot(
            eventId = eventId,
            id = id,
            beginsAt = beginsAt,
            endsAt = endsAt,
            places = places,
        )
    }
}
