/*
 * Shows each SocialMedia as an icon button: rows are inflated from ImageButtonBinding and bound
 * with the adapter's current items and coloring. A tap hands the item to a SocialMediaLinkOpener,
 * which opens its profile URL, so an item without a URL shows an icon that does nothing when
 * tapped.
 */
package social

import android.view.View
import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder
import app.ui.binding2.ImageButtonBinding
import app.theme2.AppColoring

class SocialMediaAdapter() :
    BaseListAdapter<SocialMedia, SocialMediaAdapter.SocialMediaViewHolder>() {
    override fun onBindViewHolder(
        holder: SocialMediaViewHolder,
        position: Int,
    ) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SocialMediaViewHolder = SocialMediaViewHolder(
        binding = ImageButtonBinding.inflate(parent.getLayoutInflater(), parent, false),
    )

    class SocialMediaViewHolder(
        binding: ImageButtonBinding,
    ) : BaseViewHolder<SocialMedia>(binding.root) {
        private val icon = binding.button

        override fun bind(item: SocialMedia, coloring: AppColoring) {
            super.bind(item, coloring)
            icon.setImageResource(item.type.drawableRes)
            // The listener is replaced on every bind, so a recycled holder opens the item it
            // currently shows.
            icon.setOnClickListener { view ->
                onIconClick(this, item, view)
            }
        }

        private fun onIconClick(
            holder: SocialMediaViewHolder,
            item: SocialMedia,
            view: View,
        ) {
            val linkOpener = SocialMediaLinkOpener()
            linkOpener.open(holder.icon.context, item)
        }
    }
}
