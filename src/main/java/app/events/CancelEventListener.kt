/*
 * Declares one callback, onEvent, that receives a CancelEvent's data.
 */
package app.events

import eventdata.CancelEvent

@m60.e_2
interface CancelEventListener {
    fun onEvent(eventData: CancelEvent)
}
