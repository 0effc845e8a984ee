/*
 * Edits a text custom field in an EditText with an optional character limit. Watchers are added
 * once in init: an immediate one refreshes the count label, and one debounced by 300 ms copies the
 * text into the bound item and reports it through onFieldChanged. Each bind installs a fresh
 * MaxLengthFilter for that item's limit and shows the count subtitle only when the limit is
 * positive.
 */
package customfield.edit

import android.text.InputFilter
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import app.theme2.AppColoring
import app.ui.binding2.EditTextBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher
import com.dravono.apps.core.ui.utils.addTextWatcher
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import customfield.TextCustomField

class EditTextCustomFieldViewHolder private constructor(
    private val binding: EditTextBinding,
    callbacks: FieldCallbacks
) : BaseEditViewHolder<TextCustomField>(
    views = EditFieldViews(
        inputLabel = binding.titleView,
        disabledInfoButton = binding.button,
        root = binding.root
    ),
    callbacks = callbacks
) {

    companion object {
        fun create(parent: ViewGroup, callbacks: FieldCallbacks): EditTextCustomFieldViewHolder {
            return EditTextCustomFieldViewHolder(
                EditTextBinding.inflate(getLayoutInflater(parent), parent, false),
                callbacks
            )
        }
    }

    private val editText: EditText = binding.editText
    /**
     * Resolved once per holder and reused by every filter built in bind.
     */
    private val limitErrorColor: Int =
        getColorCompat(context = this.getViewHolderContext(), colorId = ColorPalette.error)

    /**
     * Added here rather than in bind, so rebinding a recycled holder does not stack extra
     * watchers.
     */
    init {
        editText.addTextWatcher {
            updateLimitLabel()
        }
        editText.addDebouncedTextWatcher(300L) {
            saveText(text = it)
        }
    }

    override fun bind(item: TextCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        val filter = MaxLengthFilter(
            item.maxLength,
            limitErrorColor,
            editText,
            binding.titleView,
            binding.subtitleView
        )

        editText.hint = item.hint
        // Drops the previous item's filter before setText, since EditText runs input filters on
        // text set in code; the new filter is installed only after the stored text is in place.
        editText.filters = arrayOf<InputFilter>()
        editText.setText(item.text)
        editText.isEnabled = item.isEditable
        editText.filters = arrayOf<InputFilter>(filter)

        // For example, text "hello" with maxLength 20 gives the arguments "5" and "20"; a
        // maxLength of 0 or less hides the subtitle.
        binding.subtitleView.isVisible = item.maxLength > 0
        binding.subtitleView.text = this.getViewHolderContext().getString(
            ResourceIds.characterLimitText,
            editText.text.length.toString(),
            item.maxLength.toString()
        )
    }

    private fun saveText(text: CharSequence) {
        val updatedField = this.item.copy(text = text.toString())
        callbacks.onFieldChanged(updatedField)
    }

    private fun updateLimitLabel() {
        if (item.maxLength > 0) {
            binding.subtitleView.text = this.getViewHolderContext().getString(
                ResourceIds.characterLimitText,
                editText.text.length.toString(),
                item.maxLength.toString()
            )
        }
    }
}
