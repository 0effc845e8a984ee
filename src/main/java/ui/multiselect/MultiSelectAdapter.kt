/*
 * Shows options as checkable rows built in code and toggles their chosen state on tap. A toggle
 * builds a new list, with the tapped item copied and the others unchanged, and passes it to
 * setItems. Binding then shows each item's selected flag as the row's check state and check-mark
 * drawable.
 */
package ui.multiselect

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ui.list.BaseListAdapter

/**
 * Written from its callers (`customfield.edit.EditMultiSelectCustomFieldViewHolder`'s popup): the
 * options as checkable rows; a tap chooses or un-chooses one, no more than [maxSelection] chosen at
 * once (0 or less: no limit).
 */
class MultiSelectAdapter<T> : BaseListAdapter<SelectableItem<T>, MultiSelectAdapter.RowHolder>() {

    /**
     * 0 or less means no limit. With 2, once two items are chosen a tap on an unchosen row does
     * nothing, but a chosen row can still be unchosen.
     */
    var maxSelection: Int = -1

    fun updateItems(items: List<SelectableItem<T>>) = setItems(items)

    fun selectedItems(): List<SelectableItem<T>> = items.filter { it.selected }

    fun selectedPositions(): List<Int> = items.indices.filter { items[it].selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(CheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
            // 16dp in pixels. At density 2 this gives 32px at the sides and 16px at the top and
            // bottom.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.view.text = item.value.toString()
        holder.view.isChecked = item.selected
        holder.view.setCheckMarkDrawable(
            if (item.selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background,
        )
        // The position is read at tap time, so a row that has moved since binding toggles the item
        // it shows now.
        holder.view.setOnClickListener { toggle(holder.bindingAdapterPosition) }
    }

    private fun toggle(position: Int) {
        if (!isValidPosition(position)) return
        val item = items[position]
        if (!item.selected && maxSelection > 0 && selectedItems().size >= maxSelection) return
        setItems(items.mapIndexed { index, it -> if (index == position) it.copy(selected = !it.selected) else it })
    }

    class RowHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
