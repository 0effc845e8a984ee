/*
 * Describes one info row: an icon with optional tint, its text, an optional text direction and an
 * optional explicit link intent.
 */
package support.inforow

import android.content.Intent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

interface InfoRow {

    @get:DrawableRes
    val iconRes: Int

    @get:ColorInt
    val iconTint: Int? get() = null

    val forceLink: Intent?

    val text: String

    val textDirection: Int?
}
