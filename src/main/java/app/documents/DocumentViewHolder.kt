/*
 * Binds one Document into an inflated row layout and reports taps on that row through the lambda
 * passed at creation. The private constructor means holders come only from create, which inflates
 * the layout and hands it the click callback. bind runs again each time the row is recycled, so
 * every field it sets is reset from the new item.
 */
package app.documents

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.theme2.AppColoring
import app.ui.binding2.ConstraintTextBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder

class DocumentViewHolder private constructor(
    val binding: ConstraintTextBinding,
    private val onClickListener: (Document) -> Unit
) : BaseViewHolder<Document>(binding.root) {

    override fun bind(item: Document, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.subtitleText.text = item.name
        binding.subtitleText.setTextColor(coloring.textColor)
        // The document name goes into subtitleText above, while the description goes into
        // titleText here.
        binding.titleText.text = item.description
        // Visibility is set on every bind so that a recycled row hidden for a null description
        // shows again for the next item that has one.
        binding.titleText.isVisible = item.description != null
        binding.iconImage.setImageResource(item.type.icon)
        // The listener is replaced on each bind, so a tap reports the item currently shown, not
        // the one first bound to this holder.
        binding.root.setOnClickListener { onClickListener(item) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickListener: (Document) -> Unit
        ): DocumentViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val binding = ConstraintTextBinding.inflate(parent.getLayoutInflater(), parent, false)
            return DocumentViewHolder(binding, onClickListener)
        }
    }
}
