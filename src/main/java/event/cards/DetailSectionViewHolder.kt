/*
 * Renders an event's detail section by filling a Compose view with EventDetailsComponent, passing
 * the section's text fields and wiring its timezone and address clicks to the sponsor callbacks.
 * The factory inflates the layout and wraps it in the holder. Before rendering, the event's
 * timezone id is turned into a TimezoneState. That state hides the timezone row when the event
 * zone and device zone have the same offset right now. Otherwise it names a zone and marks hybrid
 * events for highlighting.
 */
package event.cards

import android.view.ViewGroup
import app.event.sponsors.DetailSection
import app.event2.EventFields
import app.theme2.AppColoring
import app.ui.binding.sections.DetailSectionBinding
import ui.list.BaseViewHolder
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import community.ui.SponsorCallbacks
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class DetailSectionViewHolder private constructor(
    private val binding: DetailSectionBinding,
    private val callbacks: SponsorCallbacks,
) : BaseViewHolder<DetailSection>(binding.root) {

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: SponsorCallbacks): DetailSectionViewHolder {
            val inflater = parent.getLayoutInflater()
            // Inflated without attaching to the parent, since the list adds item views itself; the
            // binding is kept so each bind can reach the compose view.
            val binding = DetailSectionBinding.inflate(inflater, parent, false)
            return DetailSectionViewHolder(binding, callbacks)
        }
    }

    override fun bind(item: DetailSection, coloring: AppColoring) {
        super.bind(item, coloring)
        // setContent replaces whatever a previous bind composed, so a recycled holder shows only
        // the latest item.
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                EventDetailsComponent(
                    description = item.description,
                    address = item.address,
                    timezone = resolveTimezone(item.event),
                    dateText = item.dateText,
                    onTimezoneSwitchClick = callbacks::onToggleTimezoneClicked,
                    onAddressClick = callbacks::onAddressClicked,
                )
            }
        }
    }

    /**
     * Computes the timezone display state from the event fields and the device default.
     */
    private fun resolveTimezone(event: EventFields): TimezoneState {
        // ZoneId.of throws on a malformed or unknown id, so a bad timezone string makes the bind
        // fail. A null id leaves eventZone null, which skips the hide check below.
        val eventZone = event.timezone?.let { ZoneId.of(it) }
        val deviceZone = ZoneId.systemDefault()

        // If the event timezone matches the device timezone (by offset), don't show anything
        if (eventZone != null && eventZone.hasSameOffset(deviceZone)) {
            return TimezoneState.Hide
        }

        // The device flag takes precedence: when isDeviceTimezone is true the device zone's full
        // name is shown even if an event zone exists. With no flag and no event zone the
        // placeholder is used.
        val title = when {
            event.isDeviceTimezone -> deviceZone.getDisplayName(TextStyle.FULL, Locale.getDefault())
            eventZone != null -> eventZone.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: "??"
            else -> "??"
        }

        // Only HYBRID events get a highlighted timezone row.
        val isUrgent = event.type == EventType.HYBRID

        return TimezoneState.Display(
            isDeviceTimezone = event.isDeviceTimezone,
            name = title,
            highlightTimezone = isUrgent,
        )
    }

    /**
     * Offsets are compared at the current instant only. Europe/London and Africa/Abidjan are both
     * UTC+0 in winter, so the row is hidden then, but shown in summer when London is UTC+1.
     */
    private fun ZoneId.hasSameOffset(another: ZoneId): Boolean {
        // Both offsets are read at the same instant; the zone attached to this ZonedDateTime plays
        // no part.
        val time: ChronoZonedDateTime<*> = ZonedDateTime.now()
        return rules.getOffset(time.toInstant()) == another.rules.getOffset(time.toInstant())
    }
}
