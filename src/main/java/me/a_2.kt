package me

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Stands for the R8 name `me.a_2` of GravitySnapHelper (com.github.rubensousa:gravitysnaphelper,
 * not served), with only what the product list's horizontal rows call: the constructor with the
 * gravity and `b` (`attachToRecyclerView`). With [Gravity.START] a fling or drag of a horizontal
 * list settles with an item's start on the list's start (after its padding); any other gravity
 * snaps to the centre, as LinearSnapHelper does.
 */
class a_2(private val gravity: Int) : LinearSnapHelper() {

    fun b(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (gravity != Gravity.START || !layoutManager.canScrollHorizontally()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: IntArray(2)
        }
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (gravity != Gravity.START || layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val view = layoutManager.findViewByPosition(first) ?: return null
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        // The first item shown, or the next one once less than half of it is left in view.
        val shownOfFirst = helper.getDecoratedEnd(view) - helper.startAfterPadding
        return if (shownOfFirst >= helper.getDecoratedMeasurement(view) / 2) view
        else layoutManager.findViewByPosition(first + 1) ?: view
    }
}
