/*
 * Feeds a mixed list of language rows and section headers into a RecyclerView with sticky headers.
 * getItemViewType tags each position, onCreateViewHolder uses that tag to choose the binding and
 * holder class, and onBindViewHolder casts the holder back to bind the item. Taps on language rows
 * are passed to the constructor callback.
 */
package com.dravono.apps.android.ui.me.language

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ImageTextLayoutBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import io.LanguageItemBinding
import stickyheader.StickyHeaderAdapter

class LanguageAdapter(
    private val onLanguageItemClick: (LanguageItem) -> Unit,
) : StickyHeaderAdapter<LanguageListItem, RecyclerView.ViewHolder>() {

    /**
     * Headers are Int.MAX_VALUE and rows are 0, and onCreateViewHolder matches these exact values,
     * so changing one side requires changing the other.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LanguageItem -> 0
        is LanguageHeader -> Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Int.MAX_VALUE -> {
                val binding = ImageTextLayoutBinding.inflate(parent.getLayoutInflater(), parent, false)
                LanguageViewHolder(binding)
            }

            0 -> {
                val binding = LanguageItemBinding.inflate(parent.getLayoutInflater(), parent, false)
                LanguageViewHolder2(binding, onLanguageItemClick)
            }

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    /**
     * The casts succeed only while each view type maps to exactly one holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is LanguageItem -> {
                (holder as LanguageViewHolder2).bind(item, coloring)
            }

            is LanguageHeader -> {
                (holder as LanguageViewHolder).bind(item, coloring)
            }
        }
    }
}
