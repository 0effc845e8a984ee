/*
 * Edits a list of short text tags: the user types into the input and adds a tag with the add
 * button or the keyboard's send action, and removes one by tapping it in a Compose tag list. The
 * tag list lives in Compose state, so each change to it redraws the tag view. Each add or remove
 * copies the bound item with the new tags and reports it through the field callbacks. After every
 * change, updateUi recomputes whether input is allowed and what the limit label shows, from the
 * item's maxItems and maxLength. bind resets all of this for a new item.
 */
package customfield.edit

import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.theme2.AppColoring
import app.ui.binding2.SearchBarBinding
import app.ui.tags.BasicTagsView
import app.ui.tags.EditableTagsView
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.addTextChangeListener
import com.dravono.apps.core.ui.utils.applyColoringToEditText
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.requestFocusAndShowKeyboard
import com.dravono.apps.core.ui.utils.toColorStateList
import customfield.MultipleTextCustomField
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class EditMultipleTextViewHolder private constructor(
    binding: SearchBarBinding,
    callbacks: CustomFieldViewHolder.FieldCallbacks
) : BaseEditViewHolder<MultipleTextCustomField>(
    EditFieldViews(
        inputLabel = binding.titleText,
        disabledInfoButton = binding.backButton,
        root = binding.root
    ),
    callbacks
) {
    private val editText = binding.searchInput
    private val addButton = binding.clearButton
    private val limitLabel = binding.subtitleText
    private val tagsComposeView = binding.composeView

    /**
     * Starts empty and read-only, and is replaced on each bind. Because it is Compose state,
     * assigning a new copy recomposes ComposeScope.
     */
    private var state by mutableStateOf(EditableTags(tags = persistentListOf(), isEditable = false))

    init {
        // search_bar.xml also holds the URL editor's views, which this editor hides.
        binding.root.findViewById<View>(R.id.searchBarGroup2).visibility = View.GONE
        // Stays disabled until bind's updateUi applies the same length rule used by addTag.
        addButton.isEnabled = false
        editText.addTextChangeListener { onTextChanged(it) }
        editText.setOnEditorActionListener { view, i, keyEvent -> onEditorAction(view, i, keyEvent) }
    }

    private fun onTextChanged(it: CharSequence) {
        updateUi()
    }

    private fun onEditorAction(view: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        when (i) {
            EditorInfo.IME_ACTION_SEND -> {
                addTag(editText.text.toString())
            }
        }
        // Returning false leaves the event unconsumed, so the default handling for the action
        // still runs.
        return false
    }

    private fun addTag(tag: String) {
        val newTag = tag.trim()
        // Rejects input shorter than two characters after trimming, and exact duplicates. For
        // example, " a " becomes "a" and is ignored, while " kotlin " is added as "kotlin" unless
        // it is already present.
        if (newTag.length < 2 || state.tags.any { it == newTag }) {
            return
        }
        // Clears the input only once the tag is accepted, so rejected text stays for the user to
        // correct.
        editText.text = null

        state = state.copy(tags = state.tags.toMutableList().apply { add(newTag) }.toImmutableList())
        notifyChanged()

        editText.requestFocus()
        editText.requestFocusAndShowKeyboard()

        updateUi()
    }

    private fun onAddClicked(view: View) {
        addTag(editText.text.toString())
    }

    @Composable
    private fun renderContent(coloring: AppColoring) {
        ContentInDravonoTheme(coloring = coloring, content = { ComposeScope() })
    }

    @Composable
    private fun ComposeScope() {
        // Editable items get tags that remove themselves on tap; read-only items get a plain
        // display with no callback.
        if (state.isEditable) {
            EditableTagsView(
                tags = state.tags,
                modifier = Modifier.fillMaxWidth(),
                onClick = { onTagRemoved(it) }
            )
        } else {
            BasicTagsView(
                tags = state.tags,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    private fun onTagRemoved(tag: String) {
        removeTag(tag)
        updateUi()
        notifyChanged()
    }

    private fun notifyChanged() {
        // Copies the bound item rather than changing it, so the callback receives a new field
        // value that carries the current tag list.
        val newItem = item.copy(tags = state.tags)
        callbacks.onFieldChanged(newItem)
    }

    private fun removeTag(tag: String) {
        state = state.copy(tags = state.tags.filter { it != tag }.toImmutableList())
        notifyChanged()
        updateUi()
    }

    private fun updateUi() {
        // A negative maxItems means no limit. For example, with maxItems 3 and three tags, input
        // is disabled until a tag is removed.
        editText.isEnabled = item.isEditable && (state.tags.size < item.maxItems || item.maxItems < 0)
        addButton.isEnabled = editText.isEnabled && editText.text.trim().length >= 2

        // While text is being typed and a length limit exists, the character counter wins.
        // Otherwise the tag counter shows if maxItems is zero or more, and otherwise the label is
        // hidden. For example, typing "ab" with maxLength 20 formats the counter with "2" and
        // "20".
        when {
            editText.text.isNotEmpty() && item.maxLength > 0 -> {
                limitLabel.visibility = View.VISIBLE
                limitLabel.text = getViewHolderContext().getString(
                    ResourceIds.maxLengthCounter,
                    editText.text.length.toString(),
                    item.maxLength.toString()
                )
            }

            item.maxItems >= 0 -> {
                limitLabel.visibility = View.VISIBLE
                limitLabel.text = getViewHolderContext().getString(
                    ResourceIds.maxItemsCounter,
                    state.tags.size.toString(),
                    item.maxItems.toString()
                )
            }

            else -> {
                limitLabel.visibility = View.GONE
            }
        }
    }

    override fun bind(item: MultipleTextCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        // Rebuilds the state from the item so tags from the previously bound item do not carry
        // over.
        state = EditableTags(item.tags.toImmutableList(), item.isEditable)

        val maxLengthFilter = MaxLengthFilter(
            item.maxLength,
            getViewHolderContext().getColorCompat(ColorPalette.limitReached),
            editText,
            getViewsHolder().inputLabel,
            limitLabel
        )
        // Falls back to the field title when the hint is empty or only whitespace.
        editText.hint = item.hint.ifBlank { item.title }
        editText.filters = arrayOf<InputFilter>(maxLengthFilter)

        addButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
        addButton.setOnClickListener { onAddClicked(it) }

        editText.applyColoringToEditText(coloring)

        // The composable captures this bind's coloring; the tags themselves are read from state
        // when it recomposes.
        tagsComposeView.setContent { renderContent(coloring) }

        updateUi()
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: CustomFieldViewHolder.FieldCallbacks) =
            EditMultipleTextViewHolder(
                SearchBarBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
    }
}
