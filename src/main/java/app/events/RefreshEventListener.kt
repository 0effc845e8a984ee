/*
 * Declares one callback, onEvent, that receives a RefreshEvent's data.
 */
package app.events

import eventdata.RefreshEvent

@m60.e_2
interface RefreshEventListener {
    fun onEvent(eventData: RefreshEvent)
}
