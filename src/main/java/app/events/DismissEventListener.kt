/*
 * Declares one callback, onEvent, that receives a DismissEvent's data.
 */
package app.events

import eventdata.DismissEvent

@m60.e_2
interface DismissEventListener {
    fun onEvent(eventData: DismissEvent)
}
