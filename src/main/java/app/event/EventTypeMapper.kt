/*
 * Maps the API event type enum onto the stored EventType, one case per API value.
 */
package app.event

import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.core.data.db.room.model.event.EventType

class EventTypeMapper {

    fun toEventType(type: Core_EventTypeEnum): EventType {
        return when (type) {
            Core_EventTypeEnum.PHYSICAL -> EventType.PHYSICAL
            Core_EventTypeEnum.HYBRID -> EventType.HYBRID
            Core_EventTypeEnum.VIRTUAL -> EventType.VIRTUAL
            // An unrecognised API value falls back to PHYSICAL.
            Core_EventTypeEnum.UNKNOWN__ -> EventType.PHYSICAL
        }
    }
}
