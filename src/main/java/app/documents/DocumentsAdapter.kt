/*
 * Feeds the items list into DocumentViewHolder rows and passes each row tap on to the Callbacks
 * object.
 */
package app.documents

import android.view.ViewGroup
import androidx.core.view.isGone
import ui.list.BaseListAdapter

class DocumentsAdapter(
    private val callbacks: Callbacks
) : BaseListAdapter<Document, DocumentViewHolder>() {

    interface Callbacks {
        fun onDocumentClicked(document: Document)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(items[position], coloring)
        // The included row is hidden only on the last item; with three items, positions 0 and 1
        // show it and position 2 hides it.
        holder.binding.includedRow.root.isGone = (position >= itemCount -1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder.create(parent) { callbacks.onDocumentClicked(it) }
    }
}
