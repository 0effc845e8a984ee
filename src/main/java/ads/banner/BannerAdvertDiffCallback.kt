/*
 * Lets the list diffing match banner sections by adId alone, then compare every field to decide
 * whether a matched item needs rebinding.
 */
package ads.banner

import androidx.recyclerview.widget.DiffUtil

class BannerAdvertDiffCallback : DiffUtil.ItemCallback<BannerAdvertSection>() {

    override fun areContentsTheSame(oldItem: BannerAdvertSection, newItem: BannerAdvertSection): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: BannerAdvertSection, newItem: BannerAdvertSection): Boolean =
        oldItem.adId == newItem.adId
}
