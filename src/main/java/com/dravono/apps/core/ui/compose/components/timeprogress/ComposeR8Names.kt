package com.dravono.apps.core.ui.compose.components.timeprogress

import androidx.compose.ui.graphics.Color

/** `g()` of Compose's Color companion under its R8 name, as TimeProgressBarComponent calls it for the time labels' background: `White`. */
internal fun Color.Companion.g(): Color = White
