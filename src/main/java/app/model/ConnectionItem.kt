/*
 * A list entry that is either one shown connection or a remaining count.
 */
package app.model

sealed class ConnectionItem {
    data class CommonConnection(val textToShow: String, val thumbUrl: String?) : ConnectionItem()
    data class Remaining(val remainingSize: Int) : ConnectionItem()
}
