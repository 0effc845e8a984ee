/*
 * Picks the string resource that labels times as device time zone or event time zone.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.base.ResourceIds

object TimeZoneLabelResolver {
    @StringRes
    fun timezoneLabelResId(deviceTimezone: Boolean): Int =
        if (deviceTimezone) ResourceIds.deviceTimezoneLabel
        else ResourceIds.eventTimezoneLabel
}
