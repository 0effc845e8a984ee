/*
 * Groups the backgrounds chosen by an item's place within a run of decorated items.
 */
package decoration

import android.graphics.drawable.Drawable

data class ItemDecorationDrawables(
    val drawableForTopItem: Drawable,
    val drawableForBottomItem: Drawable,
    val drawableForCenterItem: Drawable,
    val drawableForItemWithoutSiblings: Drawable
)
