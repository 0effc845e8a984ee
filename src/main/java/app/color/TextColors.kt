package app.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * Written from its caller (app.ui.header.HeaderView): a header's text colour, [countColor] when the
 * header shows a count, else the theme's primary text colour.
 */
@Composable
fun resolveTextColor(count: Int?, countColor: Color): Color =
    if (count != null) countColor else AppTheme.colors.textPrimary
