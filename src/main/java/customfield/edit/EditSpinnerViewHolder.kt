/*
 * Shows a field's options in a spinner whose first entry is the field title, and reports the
 * chosen option as an index into the item's options. bind fills the adapter and maps the item's
 * selectedIndex to a spinner position. The selection listener maps positions back, with the title
 * standing for "no option", and publishes a copied item.
 */
package customfield.edit

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.theme2.AppColoring
import app.ui.binding2.ButtonSpinnerBinding
import com.dravono.apps.core.ui.LayoutIdentifiers
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import customfield.SpinnerCustomField

class EditSpinnerViewHolder private constructor(
    binding: ButtonSpinnerBinding,
    callbacks: CustomFieldViewHolder.FieldCallbacks
) : BaseEditViewHolder<SpinnerCustomField>(
    EditFieldViews(
        inputLabel = binding.label,
        disabledInfoButton = binding.button,
        root = binding.root
    ),
    callbacks
), AdapterView.OnItemSelectedListener {

    private val spinner = binding.spinner
    /**
     * Shared across binds; bind clears and refills it.
     */
    private val adapter: ArrayAdapter<String> =
        ArrayAdapter(getViewHolderContext(), LayoutIdentifiers.spinnerItem)

    init {
        spinner.adapter = adapter
        spinner.onItemSelectedListener = this
    }

    private fun publishSelection(index: Int) {
        // The first adapter entry is the title, so options are shifted by one.
        val selectedIndex = index - 1
        val newItem = item.copy(selectedIndex = selectedIndex)
        callbacks.onFieldChanged(newItem)
    }

    override fun bind(item: SpinnerCustomField, coloring: AppColoring) {
        super.bind(item, coloring)
        val items = mutableListOf(item.title).apply {
            addAll(item.options.map { it.label })
        }

        adapter.clear()
        adapter.addAll(items)

        spinner.isEnabled = item.isEditable

        // Any negative selectedIndex shows the title; otherwise index 2 maps to position 3.
        val selectedItemIndex = if (item.selectedIndex < 0) 0 else item.selectedIndex + 1
        // Passing false selects the item without animating the change.
        spinner.setSelection(selectedItemIndex, false)
    }

    /**
     * Creates an [EditSpinnerViewHolder] element when called.
     */
    companion object Factory {
        fun create(parent: ViewGroup, callbacks: CustomFieldViewHolder.FieldCallbacks) =
            EditSpinnerViewHolder(
                ButtonSpinnerBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        publishSelection(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Position 0 maps to -1, the same value as choosing the title.
        publishSelection(0)
    }
}
