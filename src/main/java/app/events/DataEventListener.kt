/*
 * Declares one callback, onEvent, that receives a DataEvent's data.
 */
package app.events

import eventdata.DataEvent

@m60.e_2
interface DataEventListener {
    fun onEvent(eventData: DataEvent)
}
