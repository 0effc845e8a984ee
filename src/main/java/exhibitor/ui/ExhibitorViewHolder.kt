/*
 * Shows an exhibitor as a logo or, when there is no logo, as the capitalized first letter of its
 * name on a placeholder background.
 */
package exhibitor.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import imageloading.ImageLoader
import app.theme2.AppColoring
import app.ui.binding2.ImageLabelBinding
import com.dravono.apps.core.ui.ColorPalette
import resources.BookmarkResources
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder

class ExhibitorViewHolder private constructor(private val binding: ImageLabelBinding) :
        BaseViewHolder<ExhibitorModel>(binding.root) {

    override fun bind(item: ExhibitorModel, coloring: AppColoring) {
        super.bind(item, coloring)
        val image = binding.iconView
        // The loader is called even when item.image is null, with the logo placeholder as the
        // fallback.
        ImageLoader.load(image, item.image, BookmarkResources.logoPlaceholder)
        // INVISIBLE keeps the image's space while the letter label shows in its place.
        image.visibility = if (item.image != null) View.VISIBLE else View.INVISIBLE
        // An empty name gives null label text.
        binding.labelView.text = item.name.firstOrNull()?.uppercaseChar()?.toString()
        binding.labelView.setTextColor(coloring.primaryColor)
        binding.labelView.visibility = if (item.image != null) View.GONE else View.VISIBLE
        // The background is set on each bind, not only when the holder is created.
        binding.container.background = ContextCompat.getDrawable(getViewHolderContext(), ColorPalette.placeholderBackground)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object FACTORY {

        fun create(parent: ViewGroup): ExhibitorViewHolder =
                ExhibitorViewHolder(ImageLabelBinding.inflate(parent.getLayoutInflater(), parent, false))
    }
}
