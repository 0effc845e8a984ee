/*
 * Shows one community row in a recycler list. create inflates the row layout without attaching it
 * to its parent. bind fills in the banner, logo and title, then sends row clicks to the Callbacks
 * given at creation.
 */
package com.dravono.apps.feature.community.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.community.databinding.CommunityItemBinding
import com.dravono.apps.core.ui.ImageResources
import app.community.Community as Community2
import imageloading.load
import ui.list.BaseViewHolder
import app.theme2.AppColoring

class CommunityItemViewHolder private constructor(
    binding: CommunityItemBinding, private val callbacks: Callbacks
) : BaseViewHolder<Community2>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) = CommunityItemViewHolder(
            binding = CommunityItemBinding.inflate(parent.getLayoutInflater(), parent, false),
            callbacks = callbacks
        )
    }

    /**
     * Clipping to the outline keeps the drawn image inside the view's outline rather than its
     * rectangular bounds.
     */
    private val bannerImage: ImageView = binding.bannerImage.apply { clipToOutline = true }
    private val logoImage: ImageView = binding.logoImage.apply { clipToOutline = true }
    private val titleView: TextView = binding.title

    override fun bind(item: Community2, coloring: AppColoring) {
        super.bind(item, coloring)

        bannerImage.load(item.bannerUrl, ImageResources.PLACEHOLDER)
        logoImage.load(item.logoUrl)
        // The logo is hidden when there is no logo URL, so such a row shows only the banner and
        // title.
        logoImage.isVisible = item.logoUrl != null
        titleView.text = item.name

        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        itemView.setOnClickListener { callbacks.onCommunityClick(item) }
    }

    interface Callbacks {
        fun onCommunityClick(item: Community2)
    }
}
