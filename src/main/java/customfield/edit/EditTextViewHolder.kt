/*
 * Edits a long text field whose input is limited by a MaxLengthFilter that bind rebuilds from the
 * item's maxLength. Every text change refreshes the character counter at once. Publishing goes
 * through a debounced watcher, which sends a copy of the item with the new text to the callbacks.
 */
package customfield.edit

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.EditTextFormBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher
import com.dravono.apps.core.ui.utils.addTextChangeListener
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import customfield.LongTextCustomField

class EditTextViewHolder private constructor(
    private val binding: EditTextFormBinding,
    callbacks: CustomFieldViewHolder.FieldCallbacks
) : BaseEditViewHolder<LongTextCustomField>(
    EditFieldViews(
        inputLabel = binding.titleView,
        disabledInfoButton = binding.button,
        root = binding.root
    ),
    callbacks
) {
    private val editText = binding.editText

    init {
        editText.addTextChangeListener { onTextChanged(it) }
        // Two listeners are used: the counter follows each change, while the field value is
        // published through the debounced watcher using 300L.
        editText.addDebouncedTextWatcher(300L) { onDelayedTextChanged(it) }
    }

    private fun onTextChanged(it: CharSequence) {
        updateLimitLabel()
    }

    private fun onDelayedTextChanged(it: CharSequence) {
        publishText(it)
    }

    private fun publishText(text: CharSequence) {
        val newItem = item.copy(text = text.toString())
        callbacks.onFieldChanged(newItem)
    }

    private fun updateLimitLabel() {
        // A maxLength of zero or less means no limit and no counter; bind hides the label in that
        // case.
        if (item.maxLength > 0) {
            binding.subtitleView.text = getViewHolderContext().getString(
                ResourceIds.maxLengthCounter,
                editText.text.length.toString(),
                item.maxLength.toString()
            )
        }
    }

    override fun bind(item: LongTextCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        val maxLengthFilter = MaxLengthFilter(
            item.maxLength,
            getViewHolderContext().getColorCompat(ColorPalette.limitReached),
            editText,
            getViewsHolder().inputLabel,
            binding.subtitleView
        )
        editText.hint = item.hint
        // Removes the previous filter before the stored text is set, so that text goes in without
        // passing through any length filter. The new item's filter is installed right after.
        editText.filters = emptyArray<InputFilter>()
        editText.setText(item.text)
        editText.filters = arrayOf<InputFilter>(maxLengthFilter)
        editText.isEnabled = item.isEditable

        binding.subtitleView.visibility = if (item.maxLength <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The text is set even when the label is hidden, so it is already correct if the limit
        // applies.
        binding.subtitleView.text = getViewHolderContext().getString(
            ResourceIds.maxLengthCounter,
            editText.text.length.toString(),
            item.maxLength.toString()
        )
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: CustomFieldViewHolder.FieldCallbacks) =
            EditTextViewHolder(
                EditTextFormBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
    }
}
