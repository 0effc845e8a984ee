/*
 * Defines the connection kind of titled activity item, which carries the event person involved.
 */
package app.activity2

import com.dravono.apps.android.ui.notification.request.model.EventPerson
import java.time.ZonedDateTime

data class ConnectionActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val eventPerson: EventPerson
) : TitledActivityItem {
    /**
     * Returns a copy with only the seen flag changed, typed as ConnectionActivity.
     */
    override fun withSeen(_seen: Boolean): ConnectionActivity {
        return copy(seen = _seen)
    }
}
