/*
 * Gives the message start icon: a bookmark icon for non-null messages, and 0 (no drawable)
 * otherwise.
 */
package notification.request.ui

import ui.resources.BookmarkResources

object MessageIconProvider {
    fun iconForMessage(message: String?): Int {
        return if (message != null) {
            BookmarkResources.I
        } else {
            0
        }
    }
}
