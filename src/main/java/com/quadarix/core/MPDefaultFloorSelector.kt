/*
 * Keeps a sorted floor list and a selected floor index, and redraws every button from those two
 * whenever either changes. A tapped button updates the selection itself before the listener hears
 * of it, so the app need not set it back to get the button filled. Whether the column is seen
 * depends on the floor count as well as on show(), so a building with one floor gets no selector.
 */
package com.quadarix.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The floor selector a map control shows when the app gives none: a column of floor buttons (top
 * floor first) at the map's start edge; the selected floor is filled.
 */
class MPDefaultFloorSelector(private val context: Context) : MPFloorSelectorInterface {
    private val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.START or Gravity.CENTER_VERTICAL,
        ).apply { marginStart = DisplayUtils.toPixels(12) }
    }
    private var floors: List<MPFloor> = emptyList()
    /**
     * Null until a selection is set, and null never equals a floor index, so no button is filled
     * before then.
     */
    private var selectedFloorIndex: Int? = null
    private var listener: FloorSelectorListener? = null

    override fun getView(): View = column

    override fun setFloors(floors: List<MPFloor>?) {
        // Sorting by floor index descending puts the top floor first, e.g. indexes 0, 10, 20
        // become 20, 10, 0; a null list becomes empty, which hides the column.
        this.floors = floors.orEmpty().sortedByDescending { it.floorIndex }
        rebuild()
    }

    override fun setOnFloorSelectionChangedListener(listener: FloorSelectorListener?) {
        this.listener = listener
    }

    override fun setSelectedFloor(floor: MPFloor?) {
        // A null floor is ignored, so the previous selection stays.
        floor?.let { setSelectedFloorByZIndex(it.floorIndex) }
    }

    override fun setSelectedFloorByZIndex(floorIndex: Int) {
        selectedFloorIndex = floorIndex
        rebuild()
    }

    override fun show(show: Boolean, animated: Boolean) {
        // Even show(true) keeps the column hidden with fewer than two floors.
        column.visibility = if (show && floors.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Zoom changes and the user's floor leave this selector unchanged, and it reports no automatic
     * floor changes.
     */
    override fun zoomLevelChanged(zoom: Float) = Unit

    override fun isAutoFloorChangeEnabled(): Boolean = false

    override fun setUserPositionFloor(floorIndex: Int) = Unit

    private fun rebuild() {
        // Every rebuild drops all buttons and makes new ones, so a button's look always follows
        // the current list and selection.
        column.removeAllViews()
        val size = DisplayUtils.toPixels(40)
        floors.forEach { floor ->
            val selected = floor.floorIndex == selectedFloorIndex
            column.addView(TextView(context).apply {
                text = floor.displayName
                gravity = Gravity.CENTER
                setTextColor(if (selected) Color.WHITE else Color.BLACK)
                background = GradientDrawable().apply {
                    setColor(if (selected) Color.parseColor("#3071D9") else Color.WHITE)
                    setStroke(1, Color.LTGRAY)
                }
                layoutParams = LinearLayout.LayoutParams(size, size)
                // The selection is stored and the buttons redrawn before the listener runs, so the
                // listener sees the tapped floor already filled.
                setOnClickListener {
                    selectedFloorIndex = floor.floorIndex
                    rebuild()
                    listener?.onFloorChanged(floor)
                }
            })
        }
        // This only hides; a later rebuild with more floors does not make the column visible
        // again, only show() does.
        if (floors.size <= 1) column.visibility = View.GONE
    }
}
