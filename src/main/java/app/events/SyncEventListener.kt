/*
 * Declares one callback, onEvent, that receives a SyncEvent's data.
 */
package app.events

import eventdata.SyncEvent

@m60.e_2
interface SyncEventListener {
    fun onEvent(eventData: SyncEvent)
}
