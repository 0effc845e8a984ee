package com.dravono.apps.core.ui.base.filter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import resources.R

/**
 * An AppBarLayout behavior that keeps nested scrolls from targets whose parent has the id
 * [R.id.disableAppBarLayoutScrollView] from moving the app bar; other targets scroll it as usual.
 * After a nested scroll from such a target, touch interception by the app bar stays blocked until
 * a cancel event arrives.
 */
internal class FilterAppBarBehavior(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : AppBarLayout.Behavior(context, attrs) {
    private var scrollBlocked: Boolean = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent,
    ): Boolean {
        // A cancel ends the gesture, so any block left by a rejected nested scroll is lifted here.
        if (ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            scrollBlocked = false
        }
        return !scrollBlocked && super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        val parentView = target.parent as? View
        // A target with no View parent counts as not excluded, so it scrolls the app bar.
        val isExcluded = parentView != null && parentView.id == R.id.disableAppBarLayoutScrollView
        // Set on every nested scroll start, so a scroll from an allowed target also clears an
        // earlier block.
        scrollBlocked = isExcluded
        return !scrollBlocked &&
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }
}
