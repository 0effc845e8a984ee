package com.dravono.apps.feature.briledor.meet.invitation

import androidx.core.view.WindowInsetsControllerCompat

// R8 name of AndroidX core's WindowInsetsControllerCompat that the participants dialog calls:
// d = setAppearanceLightStatusBars.

internal fun WindowInsetsControllerCompat.d(light: Boolean) {
    isAppearanceLightStatusBars = light
}
