/*
 * Holds the four card views that CardViewBinder writes to.
 */
package app.views

import android.widget.ImageView
import android.widget.TextView

class CardViews(
    val typeText: TextView,
    val boothText: TextView,
    val logoImage: ImageView,
    val nameText: TextView,
)
