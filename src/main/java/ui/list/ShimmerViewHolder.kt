package ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dravono.apps.core.ui.R2

internal class ShimmerViewHolder(
    root: View,
    private val shimmer: ShimmerFrameLayout,
    private val separator: View?,
) : RecyclerView.ViewHolder(root) {

    /**
     * The shimmer view must be a ShimmerFrameLayout or the cast throws; separator may be absent.
     */
    constructor(root: View) : this(
        root = root,
        shimmer = root.findViewById<View>(R2.shimmer) as ShimmerFrameLayout,
        separator = root.findViewById(R2.separator),
    )

    /** The loading rows of the notifications list: their shimmer, no separator. */
    constructor(itemView: View, shimmerFrameLayout: ShimmerFrameLayout) : this(itemView, shimmerFrameLayout, null)

    fun showShimmer() {
        shimmer.startShimmer()
        separator?.let { sep ->
            sep.visibility = when {
                // The separator is shown only when bindingAdapterPosition is above zero.
                bindingAdapterPosition > 0 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
