package app.theme

import androidx.compose.ui.unit.Dp

/**
 * Fixed dp steps: 2 and 4, then multiples of 8.
 */
object Spacing {
    val space2 = Dp(2f)
    val space4 = Dp(4f)
    val space8 = Dp(8f)
    val space16 = Dp(16f)
    val space24 = Dp(24f)
    val space32 = Dp(32f)
    val space40 = Dp(40f)
    val space48 = Dp(48f)
    val space56 = Dp(56f)
    val space100 = Dp(100f)
    val contentPadding = space16
    val itemSpacing = space8
}
