/*
 * Shows an editable media custom field through a Compose component hosted in the holder's
 * ComposeView, and turns the component's edit, open, remove and click events into field updates or
 * file requests. The same Factory object is handed to the base class as its callbacks and is also
 * kept here for onSelectFile. Removal reports a copy of the field with media set to null through
 * onFieldChanged. Editing opens a two-item dialog whose choices lead either to file selection or
 * to that same removal.
 */
package customfield.edit

import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.ComposeViewBinding
import com.dravono.apps.core.ui.base.ColoredAlertDialog
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.showToast
import customfield.MediaCustomField

class EditMediaCustomFieldViewHolder private constructor(
    private val binding: ComposeViewBinding,
    private val fullCallbacks: Factory,
) : CustomFieldViewHolder<MediaCustomField>(binding.composeView, fullCallbacks) {

    companion object {
        /**
         * Inflates with attachToRoot false, so parent only supplies layout parameters and the view
         * is not added to it here.
         */
        fun create(parent: ViewGroup, callbacks: Factory): EditMediaCustomFieldViewHolder {
            return EditMediaCustomFieldViewHolder(
                ComposeViewBinding.inflate(getLayoutInflater(parent), parent, false),
                callbacks
            )
        }
    }

    interface Factory : FieldCallbacks {
        fun onSelectFile(field: MediaCustomField)
    }

    /**
     * Runs the base bind first, then calls setContent again, which replaces any composition left
     * from a previously bound item; the event lambdas capture this item.
     */
    override fun bind(item: MediaCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                EditMediaFieldComponent(
                    field = item,
                    onEdit = { this@EditMediaCustomFieldViewHolder.requestPhotoUpdate(it) },
                    onOpen = { fullCallbacks.onSelectFile(it) },
                    onRemove = { deleteFile(it) },
                    onClick = {
                        showToast(
                            this@EditMediaCustomFieldViewHolder.getViewHolderContext(),
                            ResourceIds.photoUpdateMessage
                        )
                    }
                )
            }
        }
    }

    private fun deleteFile(field: MediaCustomField) {
        val nullFileField = field.copy(media = null)
        this.callbacks.onFieldChanged(nullFileField)
    }

    /**
     * The labels are placed in the same order as the indices handled below, so reordering the
     * choices means changing the when branches too.
     */
    private fun requestPhotoUpdate(field: MediaCustomField) {
        val context = this.getViewHolderContext()
        val option0 = context.getString(ResourceIds.selectFileText)
        val option1 = context.getString(ResourceIds.clearFileText)
        val choices = arrayOf<CharSequence>(option0, option1)

        // First option picks a new file, second one removes the current file
        ColoredAlertDialog(context)
            .setItems(choices) { _, index ->
                when (index) {
                    0 -> fullCallbacks.onSelectFile(field)
                    1 -> deleteFile(field)
                }
            }
            .show()
    }
}
