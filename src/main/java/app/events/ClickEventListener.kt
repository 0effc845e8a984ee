/*
 * Declares one callback, onEvent, that receives a ClickEvent's data.
 */
package app.events

import eventdata.ClickEvent

@m60.e_2
interface ClickEventListener {
    fun onEvent(eventData: ClickEvent)
}
