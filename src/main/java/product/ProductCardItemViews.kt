/*
 * Groups the views a product card needs, so two layouts can share one binding path.
 */
package product

import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal data class ProductCardItemViews(
    val root: View,
    val image: ImageView,
    val nameText: TextView,
    val descriptionText: TextView,
    val tagButton: ImageView,
    val topBar: View?,
)
