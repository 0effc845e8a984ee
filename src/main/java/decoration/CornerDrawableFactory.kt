/*
 * Builds the four backgrounds that SectionItemDecoration chooses among. Each is a new rectangular
 * GradientDrawable filled with the configured color, and they differ only in which corners get the
 * configured radius.
 */
package decoration

import android.graphics.drawable.GradientDrawable
import com.dravono.apps.core.common.CornerRadiiDp as CornerRadii
import com.dravono.apps.core.ui.utils.toColorStateList

class CornerDrawableFactory {
    private fun applyTopRoundedCorners(radius: Float, drawable: GradientDrawable) {
        drawable.cornerRadii = CornerRadii(radius, radius, 0f, 0f).toArray()
    }

    private fun applyBottomRoundedCorners(radius: Float, drawable: GradientDrawable) {
        drawable.cornerRadii = CornerRadii(0f, 0f, radius, radius).toArray()
    }

    private fun applyRoundedCorners(radius: Float, drawable: GradientDrawable) {
        drawable.cornerRadii = CornerRadii(radius).toArray()
    }

    /**
     * The optional modify block runs last, after the shape and fill are set, so it can set the
     * corner radii on this same drawable.
     */
    private fun createBackground(bgColor: Int, modify: (GradientDrawable.() -> Unit)? = null): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            color = bgColor.toColorStateList()
            modify?.invoke(this)
        }
    }

    /**
     * The argument order matches the ItemDecorationDrawables constructor. The top item's radii set
     * only the first two values, the bottom item's set only the last two, the center item gets
     * none, and a lone item gets all of them.
     */
    fun createDrawables(details: RecyclerDecorationDetails): ItemDecorationDrawables {
        val cornerRadius = details.cornerRadiusInPx
        val backgroundColor = details.backgroundColor

        return ItemDecorationDrawables(
            createBackground(backgroundColor) { applyTopRoundedCorners(cornerRadius, this) },
            createBackground(backgroundColor) { applyBottomRoundedCorners(cornerRadius, this) },
            createBackground(backgroundColor),
            createBackground(backgroundColor) { applyRoundedCorners(cornerRadius, this) },
        )
    }

}
