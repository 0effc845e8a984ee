/*
 * A card view that is only built from XML attributes; its constructor sets compat padding, a 3dp
 * elevation, a 4dp corner radius, a minimum height and full-width layout params.
 */
package com.dravono.apps.legacy.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.utils.viewDpToPx

class DravoNoView : CardView {
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        configureCard()
    }

    private fun configureCard() {
        useCompatPadding = true
        cardElevation = viewDpToPx(3f).toFloat()
        radius = viewDpToPx(4f).toFloat()
        minimumHeight = resources.getDimensionPixelSize(Dimens.cardMinHeight)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val color = ContextCompat.getColor(context, ColorPalette.cardBackground)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        // The palette colour's own alpha is dropped and 240 of 255 is used instead, so an opaque
        // white 0xFFFFFFFF becomes 0xF0FFFFFF, slightly see-through.
        setCardBackgroundColor(Color.argb(240, red, green, blue))
    }
}
