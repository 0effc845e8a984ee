/*
 * Holds the nullable span bounds. Because it is a data class, an equal range passed again does not
 * restart the effect.
 */
package com.dravono.apps.core.ui.compose.components.timeprogress

import java.time.ZonedDateTime

data class TimeProgressDate(
    val beginsAt: ZonedDateTime?,
    val endsAt: ZonedDateTime?,
)
