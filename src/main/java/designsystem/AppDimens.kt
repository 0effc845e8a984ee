package designsystem

import androidx.compose.ui.unit.Dp
import app.theme.Spacing

/**
 * Written from its callers (the contacts list's pending connections row): the design system's
 * spacing between and around a row's parts, the theme's 16 dp step.
 */
object AppDimens {
    val spacing: Dp = Spacing.space16
}
