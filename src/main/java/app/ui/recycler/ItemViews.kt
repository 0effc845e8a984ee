/*
 * Holds the five views ItemBinder writes; each layout supplies its own.
 */
package app.ui.recycler

import android.view.View
import android.widget.TextView

class ItemViews(
    val root: View,
    val titleText: TextView,
    val agoText: TextView,
    val detailsText: TextView,
    val separator: View
)
