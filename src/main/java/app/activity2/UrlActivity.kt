/*
 * Holds a titled activity that also carries a url string.
 */
package app.activity2

import java.time.ZonedDateTime

data class UrlActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val url: String
) : TitledActivityItem {
    /**
     * Keeps url and all other fields; only seen differs in the copy.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
}
