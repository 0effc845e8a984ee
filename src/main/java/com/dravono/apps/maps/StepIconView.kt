package com.dravono.apps.maps

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.theme2.AppColoring

/** The route header's step icon; its renderer tints it with the app's primary colour. */
class StepIconView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    val renderer = Renderer()

    inner class Renderer {
        fun applyColoring(coloring: AppColoring) {
            imageTintList = ColorStateList.valueOf(coloring.primaryColor)
        }
    }
}
