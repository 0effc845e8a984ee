/*
 * Binds one exhibitor model into a card with name, type, booth, image and a bookmark button, and
 * reports clicks back as adapter positions. Each of three factory methods inflates its own layout
 * and passes the matching renderer and button to the constructor; two of them hide the type. The
 * holder never looks up items itself, so its callbacks must turn positions into models.
 */
package exhibitor.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.theme2.AppColoring
import app.ui.binding2.ExhibitorGridItemBinding
import app.ui.binding2.ExhibitorInfoBinding
import app.ui.binding2.SmallExhibitorBinding
import app.views.CardViewBinder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import product.BookmarkViewBinder
import ui.list.BaseViewHolder

class ExhibitorGridViewHolder(
    view: View,
    private val exhibitorDataRenderer: CardViewBinder,
    private val bookmarkButton: ImageButton,
    private val callbacks: ExhibitorCallbacks,
    private val alwaysHideType: Boolean = false
) : BaseViewHolder<ExhibitorModel>(view) {

    interface ExhibitorCallbacks {
        fun onItemClick(position: Int)
        fun onBookmarkClick(position: Int)
    }

    init {
        // Clips the item view to its outline, so content stays inside the background shape.
        itemView.clipToOutline = true
        view.setOnClickListener {
            val position = adapterPosition
            // adapterPosition is negative while the holder has no position, so such clicks are
            // dropped.
            if (position >= 0) {
                callbacks.onItemClick(position)
            }
        }
    }

    override fun bind(item: ExhibitorModel, coloring: AppColoring) {
        super.bind(item, coloring)
        exhibitorDataRenderer.bind(item.name, item.type, item.booth, item.image)
        exhibitorDataRenderer.applyColoring(coloring)
        // Runs after the renderer is bound on each bind, so holders made with alwaysHideType hide
        // the type every time.
        if (alwaysHideType) {
            exhibitorDataRenderer.hideType()
        }
        BookmarkViewBinder.bind(item.context.bookmark, bookmarkButton, coloring)
        // The listener is replaced on each bind and reads adapterPosition at click time, without
        // the negative check that item clicks use.
        bookmarkButton.setOnClickListener {
            callbacks.onBookmarkClick(adapterPosition)
        }
    }

    companion object Factory {

        fun createGridItem(parent: ViewGroup, callbacks: ExhibitorCallbacks): ExhibitorGridViewHolder {
            val binding = ExhibitorGridItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorGridViewHolder(
                view = binding.root, exhibitorDataRenderer = binding.infoView.renderer,
                bookmarkButton = binding.infoView.binding.bookmarkButton, callbacks = callbacks,
                alwaysHideType = true
            )
        }

        /**
         * Same as createGridItem, but it inflates the exhibitor info layout.
         */
        fun createItem(parent: ViewGroup, callbacks: ExhibitorCallbacks): ExhibitorGridViewHolder {
            val binding = ExhibitorInfoBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorGridViewHolder(
                view = binding.root, exhibitorDataRenderer = binding.infoView.renderer,
                bookmarkButton = binding.infoView.binding.bookmarkButton, callbacks = callbacks,
                alwaysHideType = true
            )
        }

        /**
         * The compact layout keeps the type visible, since alwaysHideType stays false.
         */
        fun createCompactItem(parent: ViewGroup, callbacks: ExhibitorCallbacks): ExhibitorGridViewHolder {
            val binding = SmallExhibitorBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ExhibitorGridViewHolder(
                    view = binding.root, exhibitorDataRenderer = binding.exhibitorInfoView.renderer,
                    bookmarkButton = binding.bookmarkButton, callbacks = callbacks
            )
        }
    }
}
