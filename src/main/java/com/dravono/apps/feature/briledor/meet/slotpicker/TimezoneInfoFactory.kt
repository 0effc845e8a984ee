/*
 * Turns an event timezone setting into a localized label text and a switch flag.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.core.ui.utils.TimeZoneLabelResolver
import java.time.format.TextStyle
import java.util.Locale

class TimezoneInfoFactory(
    private val stringResourceProvider: ResourceProvider,
) {
    fun toTimezoneInfo(setting: EventTimezoneSetting): TimezoneInfo {
        // Full zone name in the device's default locale, later inserted into the label string.
        val timezone = setting.zoneId.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // The flag is true only while the user's own timezone is in effect.
        val switchToEventTimezone = when (setting) {
            is EventTimezoneSetting.UserTimezone -> true
            is EventTimezoneSetting.EventTimezone -> false
        }
        // The label resource is chosen from that same flag, passed as deviceTimezone.
        val resId = TimeZoneLabelResolver.timezoneLabelResId(
            deviceTimezone = switchToEventTimezone,
        )
        val text = stringResourceProvider.getStringWithArgs(resId, timezone)
        return TimezoneInfo(timeZoneInfoText = text, switchToEventTimezone = switchToEventTimezone)
    }
}
