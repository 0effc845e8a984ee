package app.forms

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.transition.TransitionManager
import app.chat3.ColorResources
import app.chat3.LayoutResources
import app.theme2.AppColoring
import app.ui.binding.LinearRootBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.inflate2
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import formlist.CheckBoxForm
import formlist.FormField
import ui.list.BaseViewHolder

/**
 * A form view holder that shows the form fields as checkboxes.
 */
class CheckBoxFormViewHolder private constructor(
    formViews: FormViews,
    binding: LinearRootBinding,
    private val onSubmitForm: (CheckBoxForm) -> Unit
) : BaseViewHolder<CheckBoxForm>(formViews.root) {
    private val formViews: FormViews = formViews
    private val binder: FormHeaderBinder = FormHeaderBinder(themeProvider)
    private val group: LinearLayout = binding.layout
    private val submitButton: Button = formViews.submitButton
    private val tintColor: Int = getViewHolderContext().getColorCompat(ColorResources.uncheckedOptionBackground)

	/**
	 * The header, the fields and the submit button are rebound on every call, and the click
	 * listener is replaced so it submits the current item.
	 */
	override fun bind(item: CheckBoxForm, coloring: AppColoring) {
        super.bind(item, coloring)

        // Bind formView header
        binder.bind(formViews, item, coloring, position)

        // Remove stale views when there are fewer fields than before, then bind the fields
        if (group.childCount > item.fields.size) group.removeAllViews()
        item.fields.forEachIndexed { index, field -> bindCheckBox(field, index, coloring) }

        // Bind submit button
        updateSubmitVisibility(animateChanges = false)
        submitButton.setOnClickListener { submitForm(item) }
    }

    private fun bindCheckBox(item: FormField, position: Int, coloring: AppColoring) {
        // The checkbox at this index is reused when there is one. Otherwise a new one is inflated,
        // so child i always shows field i.
        val checkBox =
            group.getChildAt(position) as? CheckBox ?: group.inflate2(LayoutResources.checkBox) as CheckBox
        checkBox.text = item.text

        // ColorStateList uses the first spec that matches, so checked-and-pressed must come before
        // the single-state specs.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_checked)
            )

        // Background colors blend the secondary color with the base color
        val background =
            intArrayOf(
                // checked and pressed
                ColorUtils.blendARGB(
                    coloring.secondaryColor,
                    getViewHolderContext().getColorCompat(ColorPalette.optionBlendBase),
                    0.84f
                ),
                // checked not pressed
                ColorUtils.blendARGB(
                    coloring.secondaryColor,
                    getViewHolderContext().getColorCompat(ColorPalette.optionBlendBase),
                    0.84f
                ),
                // unchecked and pressed
                ColorUtils.blendARGB(
                    coloring.secondaryColor,
                    getViewHolderContext().getColorCompat(ColorPalette.optionBlendBase),
                    0.94f
                ), tintColor
            )
        // The unchecked state falls back to tintColor, which is read once when the holder is
        // created.
        checkBox.backgroundTintList = ColorStateList(states, background)


        // Border colors use the secondary color when checked, the text color otherwise
        val border =
            intArrayOf(
                coloring.secondaryColor,
                coloring.secondaryColor,
                checkBox.currentTextColor,
                checkBox.currentTextColor
            )
        checkBox.buttonTintList = ColorStateList(states, border)

        checkBox.isChecked = item.isChecked
        checkBox.setOnCheckedChangeListener { _, _ -> updateSubmitVisibility(animateChanges = true) }

        // Only a newly inflated checkbox has no parent. A reused one is already in the group and
        // must not be added again.
        if (checkBox.parent == null) group.addView(checkBox)
    }

    private fun updateSubmitVisibility(animateChanges: Boolean) {
        var isAtLeastOneSelected = false
        for (index in 0 until group.childCount) {
            val checkBox = group.getChildAt(index) as? CheckBox
            if (checkBox != null && checkBox.isChecked) isAtLeastOneSelected = true
        }

        // Nothing happens when the visibility already matches, so the transition on the parent
        // runs only on a real change.
        if ((submitButton.visibility == View.VISIBLE) == isAtLeastOneSelected) return

        val parent = submitButton.parent as? ViewGroup
        if (parent != null && animateChanges) TransitionManager.beginDelayedTransition(parent)
        submitButton.visibility = if (isAtLeastOneSelected) View.VISIBLE else View.GONE
    }

    companion object Factory {
        fun create(parent: ViewGroup, onSubmitForm: (CheckBoxForm) -> Unit): CheckBoxFormViewHolder {
            val formViews =
                FormViewsFactory.createFormViews(parent)
            // Attaching to formViews.container places the group inside the shared form layout.
            val binding = LinearRootBinding.inflate(
                parent.getLayoutInflater(),
                formViews.container,
                true
            )

            return CheckBoxFormViewHolder(formViews, binding, onSubmitForm)
        }
    }


    /**
     * Marks the fields whose checkbox is checked and submits the form
     * if at least one field is checked.
     */
    private fun submitForm(item: CheckBoxForm) {
        // Resolve the items that are checked
        val checkedIndexes = ArrayList<Int>()
        // Child indexes match field indexes because bindCheckBox places field i at child i.
        for (i in 0 until group.childCount) {
            val checkBox = group.getChildAt(i) as? CheckBox
            if (checkBox?.isChecked == true) checkedIndexes.add(i)
        }

        // Mark the checked formView fields
        val fields = item.fields
            .mapIndexed { index, field ->
                field.copy(isChecked = index in checkedIndexes)
            }

        // Submit only if at least one field item is checked
        val isAnyChecked = fields.count { it.isChecked }.let { it > 0 }
        // Each field takes the state of its box, so a field checked in the incoming item is
        // unchecked here when its box is now unchecked.
        if (isAnyChecked) onSubmitForm(item.copy(fields = fields))
    }

}
