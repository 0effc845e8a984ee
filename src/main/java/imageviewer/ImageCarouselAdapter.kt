/*
 * Shows a list of image Uris in two forms: full pages through ImageViewHolder, and small thumbnail
 * views built on demand by createItemView. Both paths choose a loader the same way. A Uri whose
 * scheme starts with "http" is fetched through loadSized with BookmarkResources.IMAGE, and any
 * other Uri goes straight to setImageURI. Both read from the base adapter's items, so items must
 * be set before pages are bound or thumbnails are built.
 */
package imageviewer

import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.PhotoViewerBinding2
import app.ui.binding2.ShapeableImageBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import imageloading.loadSized
import imageresources.BookmarkResources
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class ImageCarouselAdapter : BaseListAdapter<Uri, ImageCarouselAdapter.ImageViewHolder>() {

    /**
     * Builds a new, unrecycled thumbnail view for the item at position, inflating afresh on each
     * call; a position outside items throws on the lookup.
     */
    fun createItemView(parent: ViewGroup, position: Int): View {
        val uri = items[position]
        return ShapeableImageBinding.inflate(parent.getLayoutInflater(), parent, false).also {
            it.image.clipToOutline = true
            // A null scheme counts as local because the safe call yields null, which is not equal
            // to true; both "http" and "https" count as remote.
            if (uri.scheme?.startsWith("http") == true) {
                it.image.loadSized(uri.toString(), resources = BookmarkResources.IMAGE)
            } else {
                it.image.setImageURI(uri)
            }
        }.root
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(PhotoViewerBinding2.inflate(parent.getLayoutInflater(), parent, false))
    }

    class ImageViewHolder(private val binding: PhotoViewerBinding2) : BaseViewHolder<Uri>(binding.root) {
        init {
            binding.photoView.clipToOutline = true
        }

        override fun bind(item: Uri, coloring: AppColoring) {
            super.bind(item, coloring)
            // Remote images are requested at a square size equal to the screen width in pixels,
            // for example 1080x1080 on a display 1080 pixels wide.
            if (item.scheme?.startsWith("http") == true) {
                binding.photoView.loadSized(
                    item.toString(),
                    resources = BookmarkResources.IMAGE,
                    size = Size(
                        getViewHolderContext().resources.displayMetrics.widthPixels,
                        getViewHolderContext().resources.displayMetrics.widthPixels,
                    ),
                )
            } else {
                binding.photoView.setImageURI(item)
            }
        }
    }
}
