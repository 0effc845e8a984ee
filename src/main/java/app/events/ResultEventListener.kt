/*
 * Declares one callback, onEvent, that receives a ResultEvent's data.
 */
package app.events

import eventdata.ResultEvent

@m60.e_2
interface ResultEventListener {
    fun onEvent(eventData: ResultEvent)
}
