/*
 * Row for a multi-select field. Chosen values appear as tags in a Compose view, and the full list
 * opens in a dropdown popup whose RecyclerView uses one selection adapter kept for the life of the
 * holder. bind copies the field into the Compose state and the adapter. Edits happen in the
 * adapter, through the popup list or by tapping a tag, and each edit ends in refreshItems, which
 * rebuilds the field from the adapter's selected positions and reports the copy. Closing the popup
 * triggers that report through the dismiss listener.
 */
package customfield.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import app.ui.binding2.ComposeItemBinding
import app.ui.tags.BasicTagsView
import app.ui.tags.EditableTagsView
import com.dravono.apps.core.ui.LayoutIdentifiers
import com.dravono.apps.core.ui.R2
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import customfield.MultiSelectFieldItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ui.multiselect.MultiSelectAdapter

class EditMultiSelectCustomFieldViewHolder private constructor(
        private val binding: ComposeItemBinding,
        callbacks: CustomFieldViewHolder.FieldCallbacks,
) : BaseEditViewHolder<MultiSelectFieldItem>(
        EditFieldViews(
                inputLabel = binding.titleText,
                disabledInfoButton = binding.leftButton,
                root = binding.root
        ),
        callbacks
) {

    /**
     * This is Compose snapshot state, so assigning a new value recomposes the tags view set up in
     * bind.
     */
    private var state by mutableStateOf(value = EditableTags(tags = persistentListOf(), isEditable = false))
    private val valueText = binding.subtitleText
    private val selectButton = binding.rightButton
    private val limitLabel = binding.footerText
    private val tagsComposeView = binding.composeView
    /**
     * Its positions line up with item.items because bind loads it from that list, and refreshItems
     * depends on this.
     */
    private val tagAdapter = MultiSelectAdapter<String>()
    private var popupWindow: PopupWindow? = null

    /**
     * The listeners are set once, at creation, and both views open or close the same popup.
     */
    init {
        arrayOf<View>(valueText, selectButton).forEach {
            it.setOnClickListener(::onSelectClicked)
        }
    }

    override fun bind(item: MultiSelectFieldItem, coloring: AppColoring) {
        super.bind(item, coloring)

        state = EditableTags(
                tags = item.selectedItems.map { it.value }.toImmutableList(),
                isEditable = item.isEditable
        )

        // The content lambda reads state, so later tag changes redraw without another bind. Only
        // editable fields get tags that report clicks to onTagSelected.
        tagsComposeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                if (state.isEditable) {
                    EditableTagsView(
                            tags = state.tags,
                            onClick = ::onTagSelected,
                            modifier = Modifier.fillMaxWidth()
                    )
                } else {
                    BasicTagsView(
                            tags = state.tags,
                            modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }

        tagAdapter.coloring = coloring
        tagAdapter.maxSelection = item.maxCount
        tagAdapter.updateItems(item.items)

        valueText.text = item.label

        // The footer appears only for a positive maxCount and shows what remains after the tags
        // just loaded; for example, a max of 3 with 1 tag shows 2.
        with(limitLabel) {
            visibility = if (item.maxCount > 0) View.VISIBLE else View.GONE
            text = getViewHolderContext()
                    .getString(ResourceIds.remainingSelectionsLabel, (item.maxCount - state.tags.size).toString())
        }

        arrayOf<View>(valueText, selectButton).forEach {
            it.isEnabled = item.isEditable
        }
    }

    private fun onTagSelected(tag: String) {
        toggleTag(tag)
        refreshItems()
    }

    // Reports the field with each item's selection taken from the popup adapter.
    private fun refreshItems() {
        // Example: items a, b and c with selected positions 0 and 2 report a and c as selected and
        // b as not.
        val selectedPositions = tagAdapter.selectedPositions()
        val items = item.items
            .mapIndexed { idx, field -> field.copy(selected = selectedPositions.contains(idx)) }

        val newField = item.copy(items = items)
        callbacks.onFieldChanged(newField)
    }

    /**
     * Tapping a tag only ever deselects. Every adapter item with that value is copied with
     * selected false, and then the tag state is rebuilt from the adapter.
     */
    private fun toggleTag(tag: String) {
        tagAdapter.mapItems { field ->
            if (field.value != tag) field else field.copy(selected = false)
        }

        updateSelectedTags()
    }

    private fun updateSelectedTags() {
        state = state.copy(tags = tagAdapter.selectedItems().map { it.value }.toImmutableList())
    }

    private fun onSelectClicked(view: View) {
        togglePopup()
    }

    private fun togglePopup() {
        // A second click closes the open popup. dismiss still fires onPopupDismissed, so the
        // selection is reported either way.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            popupWindow = null
            return
        }

        val inflater = LayoutInflater.from(getViewHolderContext())
        val popupView = inflater.inflate(LayoutIdentifiers.multiSelectPopup, null)
        // The popup takes the value text's width and is rebuilt with a fresh view on each opening,
        // while the adapter and its selection persist between openings.
        val popupWindow = PopupWindow(popupView, valueText.width, WRAP_CONTENT).apply {
            elevation = 10F
            isOutsideTouchable = true
            setOnDismissListener(::onPopupDismissed)
        }

        popupView.findViewById<RecyclerView>(R2.recyclerView).apply {
            layoutManager = LinearLayoutManager(getViewHolderContext())
            adapter = tagAdapter
        }

        // The field is set before the popup is shown, so the next click finds it showing and
        // closes it.
        this.popupWindow = popupWindow
        popupWindow.showAsDropDown(valueText)
    }

    private fun onPopupDismissed() {
        updateSelectedTags()
        refreshItems()
    }

    companion object Factory {

        fun create(
                parent: ViewGroup,
                callbacks: CustomFieldViewHolder.FieldCallbacks
        ) = EditMultiSelectCustomFieldViewHolder(
                binding = parent.getLayoutInflater().let {
                    ComposeItemBinding.inflate(it, parent, false)
                },
                callbacks = callbacks
        )
    }
}
