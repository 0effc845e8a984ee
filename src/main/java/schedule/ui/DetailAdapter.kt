/*
 * Renders a detail list of loading, summary, info, linked, product and custom-field rows in a
 * RecyclerView. getItemViewType maps each item subtype to a number, onCreateViewHolder turns that
 * number into the matching holder, and onBindViewHolder casts the holder back and binds the item
 * with the adapter's coloring. The three mappings must stay in step, or a cast fails.
 */
package schedule.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutResources
import app.product.ProductSectionViewHolder
import com.dravono.apps.core.ui.utils.inflate2 as inflate
import customfield.CustomFieldSectionComposeViewHolder
import bravano.details.recycler.LinkedBravanoViewHolder
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class DetailAdapter(private val callbacks: DetailCallbacks) :
    BaseListAdapter<DetailItem, RecyclerView.ViewHolder>() {

    /**
     * One callbacks object serves every holder type, so it must implement all of their listener
     * interfaces.
     */
    interface DetailCallbacks : SessionCardViewHolder.Callbacks,
        InfoViewHolder.Callbacks,
        LinkedBravanoViewHolder.LinkedBravanoCallbacks,
        ProductSectionViewHolder.Callbacks,
        CustomFieldSectionComposeViewHolder.Listener

    private companion object {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes that onCreateViewHolder built this holder for this item's view type.
        // The loading row only starts its shimmer and gets no data.
        when (val item = items[position]) {
            is LoadingItem -> (holder as ShimmerViewHolder).showShimmer()
            is SummaryItem -> (holder as SessionCardViewHolder).bind(item, coloring)
            is InfoItem -> (holder as InfoViewHolder).bind(item, coloring)
            is LinkedBravanoItem -> (holder as LinkedBravanoViewHolder).bind(
                item.linkedBravano,
                coloring
            )

            is ProductSection -> {
                (holder as ProductSectionViewHolder).bind(item.section, coloring)
            }

            is CustomFieldSectionItem -> {
                (holder as CustomFieldSectionComposeViewHolder).bind(
                    item.customFieldSection,
                    coloring,
                )
            }
        }.exhaustive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come from getItemViewType. For example, a CustomFieldSectionItem yields 4,
        // which builds a CustomFieldSectionComposeViewHolder, and any other number throws.
        val holder = when (viewType) {
            -1 -> {
                ShimmerViewHolder(parent.inflate(LayoutResources.loadingShimmer))
            }

            0 -> {
                SessionCardViewHolder.create(parent, callbacks)
            }

            1 -> {
                InfoViewHolder.create(parent, callbacks)
            }

            2 -> {
                LinkedBravanoViewHolder.create(parent, callbacks, false, true)
            }

            3 -> {
                ProductSectionViewHolder.create(parent, callbacks, false)
            }

            4 -> {
                CustomFieldSectionComposeViewHolder.create(parent, callbacks)
            }

            else -> throw IllegalArgumentException("Unknown viewType=$viewType")
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // The loading row uses -1, and the other rows use 0 to 4 in the order shown.
        return when (items[position]) {
            is LoadingItem -> -1
            is SummaryItem -> 0
            is InfoItem -> 1
            is LinkedBravanoItem -> 2
            is ProductSection -> 3
            is CustomFieldSectionItem -> 4
        }.exhaustive
    }
}
