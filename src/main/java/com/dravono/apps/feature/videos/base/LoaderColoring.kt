package com.dravono.apps.feature.videos.base

import android.content.res.ColorStateList
import android.widget.ProgressBar
import app.theme2.AppColoring

/**
 * The web page player's loader in the app's colours (its spinner in the secondary colour, as the
 * player's buttons). Written from its caller, [PlayerView].
 */
internal fun ProgressBar.setColoring(coloring: AppColoring) {
    indeterminateTintList = ColorStateList.valueOf(coloring.secondaryColor)
}
