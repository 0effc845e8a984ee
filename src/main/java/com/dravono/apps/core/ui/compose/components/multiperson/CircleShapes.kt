/*
 * Turns a rect into a rounded rect with a corner radius of half its height, which is a circle when
 * the rect is square.
 */
package com.dravono.apps.core.ui.compose.components.multiperson

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

private fun Rect.circleFromRect(): RoundRect = RoundRect(this, height / 2f, height / 2f)

fun Rect.toCircle(): RoundRect = circleFromRect()
