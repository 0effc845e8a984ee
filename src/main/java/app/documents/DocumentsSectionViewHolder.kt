/*
 * Shows a section of documents as a titled vertical list with an optional see-more button. Each
 * holder creates one DocumentsAdapter and wires it to its inner RecyclerView once, in init. Each
 * later bind reuses that adapter, giving it the section's documents and the current coloring. Row
 * taps go straight from the adapter to the callbacks passed in, without passing through this
 * holder.
 */
package app.documents

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import app.ui.binding2.RecyclerListBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import ui.list.BaseViewHolder

class DocumentsSectionViewHolder(
    private val binding: RecyclerListBinding,
    callbacks: DocumentsAdapter.Callbacks
) : BaseViewHolder<DocumentsSection>(binding.root) {
    /**
     * Created once per holder, so every bind reuses the same adapter rather than building a new
     * one.
     */
    private val adapter = DocumentsAdapter(callbacks)

    init {
        binding.recyclerView.adapter = adapter
        // LinearLayoutManager lays the documents out vertically by default.
        binding.recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
    }

    override fun bind(item: DocumentsSection, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.titleText.text = getViewHolderContext().getString(ResourceIds.documentsTitle)
        // The title text is always set, but showing it depends on the section; for example, the
        // exhibitor page's sections hide it.
        binding.titleText.isVisible = item.showDocumentsTitle

        val seeMoreButton = binding.underlinedButton
        // The see-more button shows only when the section says more documents exist beyond those
        // listed.
        seeMoreButton.isVisible = item.hasMore
        seeMoreButton.applyPressedTextColor(coloring.secondaryColor)

        adapter.setItems(item.documents)
        // The adapter reads this coloring when it binds each document row.
        adapter.coloring = coloring
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: DocumentsAdapter.Callbacks
        ): DocumentsSectionViewHolder {
            val binding = RecyclerListBinding.inflate(parent.getLayoutInflater(), parent, false)
            return DocumentsSectionViewHolder(binding, callbacks)
        }
    }
}
