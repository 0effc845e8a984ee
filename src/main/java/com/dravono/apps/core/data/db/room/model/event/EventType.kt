/*
 * Lists the three forms an event can take.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep

@Keep
enum class EventType {
    PHYSICAL, VIRTUAL, HYBRID;
}
