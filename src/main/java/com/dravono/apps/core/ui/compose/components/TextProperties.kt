/*
 * Groups the text, style, colour and line limit for one piece of text; maxLines defaults to no
 * limit.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TextProperties(
    val text: String,
    val textStyle: TextStyle,
    val textColor: Color,
    val maxLines: Int = Int.MAX_VALUE
)
