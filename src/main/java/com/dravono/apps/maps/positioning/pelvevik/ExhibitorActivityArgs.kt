package com.dravono.apps.maps.positioning.pelvevik

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The foreground notification the positioning library shows while it collects in the background. */
data class ExhibitorActivityArgs(@DrawableRes val iconRes: Int, @StringRes val textRes: Int)
