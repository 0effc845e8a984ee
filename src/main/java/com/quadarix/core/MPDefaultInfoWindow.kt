/*
 * Builds a new text view for each marker it is asked about. A marker that maps to no location gets
 * no window (null), and a location without a name shows its id instead.
 */
package com.quadarix.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quadarix.core.models.IInfoWindowAdapter
import com.quadarix.core.models.MPIMarker

/** The info window a map control shows when the app gives none: the location's name on a white card. */
class MPDefaultInfoWindow(private val context: Context, private val parent: ViewGroup) : IInfoWindowAdapter {
    override fun getInfoWindow(marker: MPIMarker): View? {
        val location = QuadaRix.toLocation(marker) ?: return null
        val padding = DisplayUtils.toPixels(8)
        return TextView(context).apply {
            text = location.name ?: location.locationId
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Vertical padding is half the horizontal, using integer division on the pixel count
            // from 8 dp.
            setPadding(padding, padding / 2, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                // The corner radius equals the horizontal padding, so the card's corners round as
                // wide as its side margin.
                cornerRadius = padding.toFloat()
            }
        }
    }
}
