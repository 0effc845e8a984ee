/*
 * Gives the combined insets of the status and navigation bars, optionally with the display cutout,
 * as one Insets holding the largest value per side.
 */
package com.dravono.apps.core.ui.utils

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.barInsets(): Insets =
    getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())

fun WindowInsetsCompat.barAndCutoutInsets(): Insets =
    getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())
