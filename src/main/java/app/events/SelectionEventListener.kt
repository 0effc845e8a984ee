/*
 * Declares one callback, onEvent, that receives a SelectionEvent's data.
 */
package app.events

import eventdata.SelectionEvent

@m60.e_2
interface SelectionEventListener {
    fun onEvent(eventData: SelectionEvent)
}
