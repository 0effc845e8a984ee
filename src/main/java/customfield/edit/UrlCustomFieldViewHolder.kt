/*
 * Edits a URL custom field using the search-bar layout and hides the group it does not need. An
 * immediate watcher re-checks the text after ensureHttps and tints the input with the error color
 * when it is neither empty nor matched by Patterns.WEB_URL. A watcher debounced by 250 ms checks
 * the text as typed and, only if it passes, reports a copy of the item with its url through
 * onFieldChanged. bind loads the hint, text and enabled state, then repeats the check so the tint
 * fits the new item.
 */
package customfield.edit

import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.theme2.AppColoring
import app.ui.binding2.SearchBarBinding2
import com.dravono.apps.core.common.ensureHttps
import com.dravono.apps.core.common.nullIfEmptyText
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.utils.addDebouncedTextWatcher
import com.dravono.apps.core.ui.utils.addTextWatcher
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import customfield.UrlCustomField

class UrlCustomFieldViewHolder private constructor(
    private val binding: SearchBarBinding2,
    callbacks: Callbacks
) : BaseEditViewHolder<UrlCustomField>(
    views = EditFieldViews(
        inputLabel = binding.titleView,
        disabledInfoButton = binding.button,
        root = binding.root
    ),
    callbacks = callbacks
) {

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): UrlCustomFieldViewHolder {
            return UrlCustomFieldViewHolder(
                SearchBarBinding2.inflate(getLayoutInflater(parent), parent, false),
                callbacks
            )
        }
    }

    interface Callbacks : FieldCallbacks

    private val editText: EditText = binding.editText

    init {
        // search_bar.xml also holds the multiple-text editor's views, which this editor hides.
        binding.root.findViewById<View>(R.id.searchBarGroup).visibility = View.GONE
        // Only the tint side effect matters here; the returned flag is ignored.
        editText.addTextWatcher { isValidUrl(getNormalizedText()) }
        editText.addDebouncedTextWatcher(250L) { saveUrl(text = it) }
        // Prefill the scheme when the user starts typing into an empty field
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only an empty field is prefilled, so focusing a field that already holds a URL
                // leaves it untouched.
                if (editText.text.isEmpty()) {
                    editText.setText("https://")
                }
            }
        }
    }

    override fun bind(item: UrlCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        editText.hint = item.hint
        editText.setText(item.url)
        editText.isEnabled = item.isEditable

        // Without this a recycled holder could keep the previous item's error tint.
        isValidUrl(getNormalizedText())
    }

    private fun getNormalizedText(): String {
        return editText.text.toString().ensureHttps()
    }

    private fun saveUrl(text: CharSequence) {
        val urlText = text.toString()
        // Text that fails the check is not reported, so the item keeps its last saved url until
        // the text passes.
        if (!isValidUrl(urlText)) {
            return
        }
        // The url goes through nullIfEmptyText; an empty field passes the check above and is still
        // reported.
        val updatedField = item.copy(url = urlText.nullIfEmptyText())
        callbacks.onFieldChanged(updatedField)
    }

    // Tints the input with the error color when the text is neither empty nor a valid URL
    private fun isValidUrl(text: String): Boolean {
        val isUrlValid = Patterns.WEB_URL.matcher(text).matches()
        if (isUrlValid || text.isEmpty()) {
            editText.backgroundTintList = null
        } else {
            val errorColor =
                getColorCompat(context = this.getViewHolderContext(), colorId = ColorPalette.error)
            editText.backgroundTintList = errorColor.toColorStateList()
        }

        // Empty text counts as valid both for the tint and for saving.
        return isUrlValid || text.isEmpty()
    }
}
