/*
 * Inflates the loading skeleton row for lists. isGrid selects the ShimmerLoadingBinding layout;
 * otherwise ShimmerSkeletonBinding is used. Both branches pass the root, the shimmer layout and
 * the header binding's content view as the separator in the same way, so showShimmer behaves the
 * same for either layout.
 */
package ui.list

import android.view.ViewGroup
import app.ui.binding2.ShimmerLoadingBinding
import app.ui.binding2.ShimmerSkeletonBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

internal object ShimmerViewHolderFactory {

    fun createViewHolder(isGrid: Boolean, parent: ViewGroup): ShimmerViewHolder = when (isGrid) {
        true -> {
            // Passing false leaves the row unattached, because RecyclerView attaches item views
            // itself.
            val binding = ShimmerLoadingBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false,
            )
            ShimmerViewHolder(
                root = binding.root,
                shimmer = binding.shimmerLayout,
                separator = binding.headerBinding.contentView,
            )
        }

        false -> {
            val binding = ShimmerSkeletonBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(
                root = binding.root,
                shimmer = binding.shimmerLayout,
                separator = binding.headerBinding.contentView,
            )
        }
    }
}
