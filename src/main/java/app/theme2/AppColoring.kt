/*
 * Holds three ARGB color ints; toString prints each through toHex, so a logged coloring shows hex
 * values instead of raw integers.
 */
package app.theme2

import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.toHex

data class AppColoring(
    @ColorInt val primaryColor: Int,
    @ColorInt val secondaryColor: Int,
    @ColorInt val textColor: Int,
) {
    override fun toString(): String =
        "AppColoring " +
                "[primaryColor: ${primaryColor.toHex()}, " +
                "secondaryColor: ${secondaryColor.toHex()}, " +
                "textColor: ${textColor.toHex()}]"
}
