/*
 * Declares one callback, onEvent, that receives a LoadEvent's data.
 */
package app.events

import eventdata.LoadEvent

@m60.e_2
interface LoadEventListener {
    fun onEvent(eventData: LoadEvent)
}
