/*
 * Classifies event types: only VIRTUAL counts as virtual, while PHYSICAL and HYBRID don't.
 */
package app.event2

import com.dravono.apps.core.data.db.room.model.event.EventType

object EventTypeChecker {
    fun isVirtual(type: EventType): Boolean = when (type) {
        EventType.VIRTUAL -> true
        EventType.PHYSICAL,
        EventType.HYBRID -> false
    }
}
