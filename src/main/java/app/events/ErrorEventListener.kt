/*
 * Declares one callback, onEvent, that receives an ErrorEvent's data.
 */
package app.events

import eventdata.ErrorEvent

@m60.e_2
interface ErrorEventListener {
    fun onEvent(eventData: ErrorEvent)
}
