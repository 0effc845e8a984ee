/*
 * Copies each field of an API MeetingPlace one-to-one into a PlaceData, with no transformation.
 */
package schedule

import com.dravono.apps.android.coreapi.fragment.MeetingPlace

class PlaceConverter {

    fun convert(place: MeetingPlace): PlaceData {
        return PlaceData(
            id = place.id,
            name = place.name,
            group = place.group,
            capacity = place.capacity,
            isVirtual = place.isVirtual
        )
    }

}
