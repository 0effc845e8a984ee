/*
 * Plain data implementation of InfoRow. Only the icon and text are required; a null tint,
 * direction or link makes the adapter fall back to the layout defaults and auto-detected links.
 */
package support.inforow

import android.content.Intent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class SimpleInfoRow(
    @param:DrawableRes
    override val iconRes: Int,
    override val text: String,
    @param:ColorInt
    override val iconTint: Int? = null,
    override val textDirection: Int? = null,
    override val forceLink: Intent? = null
) : InfoRow
