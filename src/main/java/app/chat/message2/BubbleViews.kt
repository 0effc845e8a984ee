/*
 * Pairs a bubble's outer view with the text view inside it.
 */
package app.chat.message2

import android.view.View
import android.widget.TextView

class BubbleViews(
    val bubbleView: View,
    val text: TextView
)
