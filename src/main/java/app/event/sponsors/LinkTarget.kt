/*
 * Models where a link leads: an external URL or an exhibitor id.
 */
package app.event.sponsors

sealed class LinkTarget {
    data class Url(val externalUrl: String) : LinkTarget()
    data class Exhibitor(val exhibitorId: String) : LinkTarget()
}
