/*
 * Declares the single click callback through which event rows report the tapped EventItem.
 */
package community.ui

import app.community.EventItem

interface EventCallbacks {
    
    fun onEventClicked(event: EventItem)
}
