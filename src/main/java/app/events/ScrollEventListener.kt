/*
 * Declares one callback, onEvent, that receives a ScrollEvent's data.
 */
package app.events

import eventdata.ScrollEvent

@m60.e_2
interface ScrollEventListener {
    fun onEvent(eventData: ScrollEvent)
}
