/*
 * Pairs a drawable resource id with a tint color; only this module can construct it.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.ui.graphics.Color

data class DrawableProperties internal constructor(
    val icon: Int,
    val color: Color
)
