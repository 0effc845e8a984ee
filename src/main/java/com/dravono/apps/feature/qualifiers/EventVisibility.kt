/*
 * Either carries the event info item to show, or marks it hidden.
 */
package com.dravono.apps.feature.qualifiers

import app.eventinfo.EventInfoItem

sealed class EventVisibility {
    data class Show(val event: EventInfoItem) : EventVisibility()
    data object Hide : EventVisibility()
}
