/*
 * The six views PersonViewBinder fills: name, organization and position texts, photo placeholder,
 * photo and online indicator.
 */
package app.ui.person

import android.widget.ImageView
import android.widget.TextView

class PersonViews(
    val nameText: TextView,
    val organizationText: TextView,
    val positionText: TextView,
    val photoPlaceholderText: TextView,
    val photoImage: ImageView,
    val onlineIndicatorImage: ImageView,
)
