/*
 * A LottieAnimationView subclass that holds two fixed sets of key paths. One set targets layers
 * under "primary" and the other layers under "secondary", reaching their fill and stroke groups at
 * several nesting depths. The constructors only forward to LottieAnimationView, so loading and
 * playback work as in the base class.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath

class ColorableLottieAnimationView : LottieAnimationView {
    private companion object {

        /**
         * Targets primary fill and stroke content at the root and under one, two or three nested
         * "composition" layers. The root level has two stroke entries, one of them with an extra
         * "group" segment.
         */
        private val primaryKeyPaths: Array<KeyPath> = arrayOf(
            KeyPath("primary", "fill_group", "Fond 1"),
            KeyPath("primary", "stroke", "group", "Contour 1"),
            KeyPath("primary", "stroke_group", "Contour 1"),

            KeyPath("composition", "primary", "fill_group", "Fond 1"),
            KeyPath("composition", "primary", "stroke_group", "Contour 1"),

            KeyPath("composition", "composition", "primary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "primary", "stroke_group", "Contour 1"),

            KeyPath("composition", "composition", "composition", "primary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "composition", "primary", "stroke_group", "Contour 1")
        )

        /**
         * Follows the same pattern for "secondary" but has no root-level entries, so every path
         * starts with at least one "composition" segment.
         */
        private val secondaryKeyPaths: Array<KeyPath> = arrayOf(
            KeyPath("composition", "secondary", "fill_group", "Fond 1"),
            KeyPath("composition", "secondary", "stroke_group", "Contour 1"),

            KeyPath("composition", "composition", "secondary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "secondary", "stroke_group", "Contour 1"),

            KeyPath("composition", "composition", "composition", "secondary", "fill_group", "Fond 1"),
            KeyPath("composition", "composition", "composition", "secondary", "stroke_group", "Contour 1")
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

}
