/*
 * Lifts the child above any sibling that uses BottomSheetBehavior. The lift equals the part of the
 * sheet that shows above the child's bottom margin, capped at the ai_assistant_icon_padding
 * dimension.
 */
package com.dravono.apps.feature.aiassistant

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BoundedAnchorBehavior(
    context: Context,
    attrs: AttributeSet,
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    private val maxHeight = context.resources.getDimensionPixelSize(R.dimen.ai_assistant_icon_padding)

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*>

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        val bottomSheetVisibleHeight = parent.height - dependency.top

        val bottom = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        // For example, a 2000 px parent with the sheet's top at 1400 shows 600 px. Minus a 100 px
        // margin that gives 500, which a 240 px cap cuts to 240, so translationY becomes -240.
        val height = (bottomSheetVisibleHeight - bottom).coerceIn(0, maxHeight)

        child.translationY = -height.toFloat()

        return true
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        return true
    }
}
