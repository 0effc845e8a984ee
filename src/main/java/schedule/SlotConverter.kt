/*
 * Turns an API MeetingSlot into SlotData, converting each nested meeting place through the
 * injected PlaceConverter and keeping the slot's order.
 */
package schedule

import com.dravono.apps.android.coreapi.fragment.MeetingSlot

class SlotConverter(
    private val placeConverter: PlaceConverter
) {

    fun convert(slot: MeetingSlot): SlotData {
        return SlotData(
            id = slot.id,
            beginsAt = slot.starts,
            endsAt = slot.ends,
            places = slot.places.map { placeConverter.convert(it.meetingPlace) }
        )
    }
}
