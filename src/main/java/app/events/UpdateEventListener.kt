/*
 * Declares one callback, onEvent, that receives an UpdateEvent's data.
 */
package app.events

import eventdata.UpdateEvent

@m60.e_2
interface UpdateEventListener {
    fun onEvent(eventData: UpdateEvent)
}
