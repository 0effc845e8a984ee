/*
 * A button that ORs the underline text flag into its paint flags at construction, keeping any
 * flags the superclass or style already set.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ButtonUnderlined : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
