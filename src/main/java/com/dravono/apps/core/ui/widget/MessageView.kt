/*
 * A vertical LinearLayout of two TextViews whose texts are set separately; the order of the
 * addView calls puts the title above the message.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Written from its caller (the scan error screen): a title above a message.
 */
class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val messageView = TextView(context)

    /**
     * Both views are added once here, so setTitle and setMessage only change text and never add
     * views.
     */
    init {
        orientation = VERTICAL
        addView(titleView)
        addView(messageView)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setMessage(message: CharSequence) {
        messageView.text = message
    }
}
