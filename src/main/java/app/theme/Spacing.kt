package app.theme

import androidx.compose.ui.unit.Dp

/**
 * Fixed dp steps, and the names the screens give them.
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
    val space12 = Dp(12f)
    val space100 = Dp(100f)

    // The names the screens read, on the steps above.
    val small = space8
    val medium = space16
    val large = space24
    val standard = space16
    val regular = space16
    val Default = space8
    val x2 = space16
    val spaceSmall = space8
    val largeSpace = space24
    val spacingUnit = space8
    val spacing7 = Dp(7f)
    val contentPadding = space16
    val contentSpacing = space16
    val screenPadding = space16
    val sectionSpacing = space24
    val itemSpacing = space8
    val textSpacing = space8
    val titleSpacing = space8
    val buttonSpacing = space16
    val imageSpacing = space16
    val columnSpacing = space8
    val horizontalPadding = space16
    val verticalPadding = space8
    val horizontalLarge = space24
    val verticalLarge = space16
    val bottomPadding = space16
    val indicatorPadding = space8
    val indicatorSize = space24
    val cornerRadius = space8
    val shadowElevation = space4
    /** The design system's 20dp step (`theme.Spacings._20`: the menu button's gap). */
    val _20 = Dp(20f)
    /** The scan details' spacings in the call form it uses (`Spacing.standard()`, `sectionSpacing()`). */
    fun standard(): Dp = standard
    fun sectionSpacing(): Dp = sectionSpacing
}
