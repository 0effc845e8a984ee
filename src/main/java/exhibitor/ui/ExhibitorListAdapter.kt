/*
 * Lists exhibitor models with one ExhibitorViewHolder per row, each bound to its model and to the
 * adapter's current coloring.
 */
package exhibitor.ui

import android.view.ViewGroup
import ui.list.BaseListAdapter

class ExhibitorListAdapter : BaseListAdapter<ExhibitorModel, ExhibitorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorViewHolder =
        ExhibitorViewHolder.create(parent)

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }
}
