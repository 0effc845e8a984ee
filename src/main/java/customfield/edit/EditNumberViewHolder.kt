/*
 * Edits an integer field through a text input plus increment and decrement buttons. The buttons
 * only rewrite the input text. The value reaches the callbacks only through the debounced text
 * watcher, which parses the text and sends a copy of the item.
 */
package customfield.edit

import android.view.View
import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.SearchFieldBinding
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher
import com.dravono.apps.core.ui.utils.getLayoutInflater
import customfield.NumberCustomField

class EditNumberViewHolder private constructor(
    private val binding: SearchFieldBinding,
    callbacks: CustomFieldViewHolder.FieldCallbacks
) : BaseEditViewHolder<NumberCustomField>(
    EditFieldViews(
        inputLabel = binding.titleText,
        disabledInfoButton = binding.backButton,
        root = binding.root
    ),
    callbacks
) {
    private val editText = binding.searchInput

    init {
        // When the related buttons are clicked.
        binding.clearButton.setOnClickListener { onIncrementClicked(it) }
        // The views are reused from the search field layout: the clear button increments and the
        // filter button decrements.
        binding.filterButton.setOnClickListener { onDecrementClicked(it) }

        // When the value is changed on the edit text.
        editText.addDebouncedTextWatcher(300L) { onValueEdited(it) }
    }

    private fun onIncrementClicked(it: View?) {
        adjustValue(1)
    }

    private fun onDecrementClicked(it: View?) {
        adjustValue(-1)
    }

    private fun onValueEdited(it: CharSequence) {
        publishValue(it.toString())
    }

    private fun adjustValue(valueToAddToCurrent: Int) {
        // Text that is empty or not an integer counts as 0, so pressing increment on "" gives "1",
        // and pressing decrement on "7" gives "6".
        val currentValue = editText.text.toString().toIntOrNull() ?: 0
        val value = currentValue + valueToAddToCurrent

        editText.setText(value.toString())
    }

    private fun publishValue(value: String) {
        // Text that does not parse as an integer, such as "" or "-", is published as a null value.
        val newItem = item.copy(value = value.toIntOrNull())

        callbacks.onFieldChanged(newItem)
    }

    override fun bind(item: NumberCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        editText.hint = item.hint
        // A null value yields empty text.
        editText.setText(item.value?.toString())

        // Both buttons and the input follow the item's editability together.
        arrayOf(binding.clearButton, binding.filterButton, editText).forEach {
            it.isEnabled = item.isEditable
        }
    }

    /**
     * Creates an [EditNumberViewHolder] element when called.
     */
    companion object Factory {
        fun create(parent: ViewGroup, callbacks: CustomFieldViewHolder.FieldCallbacks) =
            EditNumberViewHolder(
                SearchFieldBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
    }
}
