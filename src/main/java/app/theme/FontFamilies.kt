/*
 * Defines two font families: one built from five font resources, each registered under its own
 * weight, and a separate family holding a single font.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.dravono.apps.core.ui.base.IdRes

object FontFamilies {
    /**
     * Compose resolves a style's requested weight against the weights listed here, so a Normal
     * style draws on the viewHeaderId resource and a Bold one on viewToolbarId.
     */
    val fontFamily: FontFamily = FontFamily(
        Font(IdRes.viewToolbarId, FontWeight.Bold),
        Font(IdRes.viewHeaderId, FontWeight.Normal),
        Font(IdRes.viewListId, FontWeight.Medium),
        Font(IdRes.viewFooterId, FontWeight.SemiBold),
        Font(IdRes.viewRootId, FontWeight.ExtraBold)
    )

    val iconFontFamily: FontFamily = FontFamily(
        listOf(Font(IdRes.viewTitleId, style = FontStyle.Normal))
    )
}
