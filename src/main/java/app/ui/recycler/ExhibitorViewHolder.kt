/*
 * Renders an exhibitor row in the activity list on the profile-header layout, with the exhibitor's
 * photo, name and description. The shared title, time, details, separator, tint and row-click
 * handling run first through the inherited ItemViewHolder bind and its ItemBinder. This holder
 * then fills the exhibitor fields. The companion create is the only way to build one, because it
 * inflates the layout and maps its header views into the ItemViews the binder writes to.
 */
package app.ui.recycler

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.activity2.ExhibitorActivity
import app.theme2.AppColoring
import com.dravono.apps.core.common.firstCharOrEmpty
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide
import io.ProfileHeaderBinding
import imageloading.loadImage

class ExhibitorViewHolder private constructor(
    private val binding: ProfileHeaderBinding,
    views: ItemViews,
    callbacks: ItemViewHolder.Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : ItemViewHolder<ExhibitorActivity>(views, callbacks, shouldDisplaySeparator) {

    /**
     * Expects activities to be of type [ExhibitorActivity]
     */
    override fun bind(item: ExhibitorActivity, coloring: AppColoring) {
        super.bind(item, coloring)

        // The photo load is requested for every bind, even when imageUrl is null.
        val exhibitorImage = binding.photoView
        exhibitorImage.loadImage(item.exhibitor.imageUrl)

        binding.companyView.text = item.exhibitor.name
        binding.roleView.setTextOrHide(item.exhibitor.description)
        // The name initial stands in for the photo only when there is no image URL, and is hidden
        // otherwise.
        binding.nameView.isVisible = item.exhibitor.imageUrl == null
        binding.nameView.text = item.exhibitor.name.firstCharOrEmpty()

        // Only the company and role labels are recoloured here; the shared labels get their
        // colours from ItemBinder.
        for (view: TextView in listOf(binding.companyView, binding.roleView)) {
            view.setTextColor(coloring.textColor)
        }
    }

    /** The callbacks of an exhibitor row, as the notifications list names them: those of a user row. */
    interface Callbacks : UserViewHolder.Callbacks

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: UserViewHolder.Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): ExhibitorViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = ProfileHeaderBinding.inflate(parent.getLayoutInflater(), parent, false)

            // The header's title, value and subtitle views become the shared title, "ago" and
            // details labels; the avatar's content view serves as the separator.
            val views = ItemViews (
                root = binding.root,
                titleText = binding.header.titleView,
                agoText = binding.header.valueView,
                detailsText = binding.header.subtitleView,
                separator = binding.avatar.contentView
            )

            return ExhibitorViewHolder(binding, views, callbacks, shouldDisplaySeparator)
        }
    }

}
