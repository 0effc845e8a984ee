/*
 * Supplies an app-wide color palette to Compose through a static composition local. lightColors
 * and darkColors build palettes. The AppTheme function provides one palette to its content. The
 * AppTheme object's colors getter reads the palette set by the nearest enclosing provider, or
 * lightColors() when there is none. The component defaults objects in this package read their
 * colors through that getter, so they must run during composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

@Stable
object AppTheme {

    /**
     * Usable only inside a composable; the getter just reads the local and emits nothing, which is
     * what ReadOnlyComposable requires.
     */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}

@Composable
fun AppTheme(colors: AppColors = AppTheme.colors, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalAppColors provides colors,
        content = {
            content()
        }
    )
}

/**
 * Because the local is static, providing a different palette recomposes the whole provided
 * subtree, not just the readers; the default factory gives the light palette to reads made outside
 * any AppTheme.
 */
val LocalAppColors = staticCompositionLocalOf { lightColors() }

private val white = Color(0xffffffff)

private val darkBackground = Color(0xff303030)

/**
 * Arguments are positional, so their order must match the AppColors constructor exactly, and it
 * mirrors lightColors entry for entry; tinted entries are alpha blends over the dark background,
 * so they come out opaque.
 */
fun darkColors(primaryColor: Color, secondaryColor: Color, textColor: Color) = AppColors(
    primaryColor,
    Color(0xff202020),
    primaryColor.copy(alpha = 0.1f).compositeOver(darkBackground),
    Color(0xffacb8cd),
    secondaryColor,
    Color(0xff202020),
    secondaryColor.copy(alpha = 0.1f).compositeOver(darkBackground),
    secondaryColor.copy(alpha = 0.04f).compositeOver(darkBackground),
    secondaryColor.copy(alpha = 0.5f).compositeOver(darkBackground),
    secondaryColor,
    Color(0xffacb8cd),
    Color(0xff647693),
    Color(0xff202020),
    Color(0xff262f3d),
    Color(0xffe3e8f2),
    Color(0xff202020),
    Color(0xffe0e0e0),
    Color(0xff202020),
    Color(0xffd0d0d0),
    Color(0xff161616),
    Color(0xffe0e0e0),
    Color(0xff505050),
    Color(0xffb8b8b8),
    Color(0xff909090),
    Color(0x26ffffff),
    Color(0xff686868),
    Color(0xff686868),
    Color(0xff7ed1f2),
    textColor,
    textColor.copy(alpha = 0.1f).compositeOver(darkBackground),
    Color(0xffd0d0d0),
    Color(0xff202020),
    Color(0xff9bded1),
    Color(0xff202020),
    Color(0xff014744),
    Color(0xffd7f5f1),
    Color(0xfff2c97e),
    Color(0xff202020),
    Color(0xff734b1a),
    Color(0xfff7eed5),
    Color(0xfff2ae7f),
    Color(0xff202020),
    Color(0xff73281b),
    Color(0xfffce9d8),
    Color(0xffaa96f2),
    Color(0xff202020),
    Color(0xff541f78),
    Color(0xffeae6fa),
    Color(0xfff2ae7f),
    Color(0xff202020),
    Color(0x29ffffff),
)

/**
 * Each tinted entry is the given color at alpha 0.1, 0.04 or 0.5 composited over white, so it is
 * opaque; for example, a channel of 0 at alpha 0.1 over white becomes 0.9 of full, about 230 out
 * of 255.
 */
fun lightColors(
    primaryColor: Color = Color(0xff262f3d),
    secondaryColor: Color = Color(0xff00cc88),
    textColor: Color = Color(0xff262f3d),
) = AppColors(
    primaryColor,
    Color(0xffffffff),
    primaryColor.copy(alpha = 0.1f).compositeOver(white),
    Color(0xff262f3d),
    secondaryColor,
    Color(0xffffffff),
    secondaryColor.copy(alpha = 0.1f).compositeOver(white),
    secondaryColor.copy(alpha = 0.04f).compositeOver(white),
    secondaryColor.copy(alpha = 0.5f).compositeOver(white),
    secondaryColor,
    Color(0xff647693),
    Color(0xffacb8cd),
    Color(0xffffffff),
    Color(0xffe3e8f2),
    Color(0xff374255),
    Color(0xffffffff),
    Color(0xff505050),
    Color(0xffffffff),
    Color(0xff686868),
    Color(0xfffafafa),
    Color(0xff505050),
    Color(0xffeeeeee),
    Color(0xff909090),
    Color(0xffb8b8b8),
    Color(0xa3000000),
    Color(0xffe0e0e0),
    Color(0xffe0e0e0),
    Color(0xff1d68d1),
    textColor,
    textColor.copy(alpha = 0.1f).compositeOver(white),
    Color(0xff505050),
    Color(0xffffffff),
    Color(0xff026d68),
    Color(0xffffffff),
    Color(0xffd7f5f1),
    Color(0xff135754),
    Color(0xffb2701b),
    Color(0xffffffff),
    Color(0xfff7eed5),
    Color(0xff8f5c1d),
    Color(0xffb3371b),
    Color(0xffffffff),
    Color(0xfffce9d8),
    Color(0xff8f2e1d),
    Color(0xff7033bd),
    Color(0xffffffff),
    Color(0xffeae6fa),
    Color(0xff602991),
    Color(0xffd1481d),
    Color.Transparent,
    Color(0x3d000000),
)
