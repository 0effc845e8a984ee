/*
 * Binds a LanguageItem to a list row. The localized name comes from the enum's string resource,
 * the native name is shown as stored, and activeLanguageImage, tinted with the theme's secondary
 * color, appears only for the active entry.
 */
package com.dravono.apps.android.ui.me.language

import android.view.View
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getViewHolderContext
import io.LanguageItemBinding
import ui.list.BaseViewHolder

class LanguageViewHolder2(
    private val binding: LanguageItemBinding,
    private val onLanguageItemClick: (LanguageItem) -> Unit,
) : BaseViewHolder<LanguageItem>(binding.root) {

    override fun bind(item: LanguageItem, coloring: AppColoring) {
        super.bind(item, coloring)
        // The listener is replaced on every bind, so a recycled view reports the item it currently
        // shows.
        binding.root.setOnClickListener { onLanguageItemClick.invoke(item) }
        binding.languageName.text = getViewHolderContext().getString(item.languageEnum.languageNameRes)
        binding.languageNameNative.text = item.languageEnum.languageNameNative
        // Both states are set explicitly because recycled views keep their earlier visibility.
        // GONE also frees the image's space.
        binding.activeLanguageImage.visibility = if (item.active) View.VISIBLE else View.GONE
        binding.activeLanguageImage.setColorFilter(coloring.secondaryColor)
    }
}
