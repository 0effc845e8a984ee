/*
 * Holds one bottom sheet menu entry: its resource id, title, and optional icon and tint.
 */
package bottomsheet

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.IdRes

data class BottomSheetMenuItem(
    @IdRes
    val id: Int,
    val title: String,
    val icon: Drawable?,
    val tint: ColorStateList?
)
