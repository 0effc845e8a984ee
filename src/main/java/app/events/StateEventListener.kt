/*
 * Declares one callback, onEvent, that receives a StateEvent's data.
 */
package app.events

import eventdata.StateEvent

@m60.e_2
interface StateEventListener {
    fun onEvent(eventData: StateEvent)
}
