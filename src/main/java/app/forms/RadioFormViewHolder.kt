/*
 * Renders a RadioForm as a header plus one themed radio button per field, and reports each
 * selection back through onSubmitForm. The Factory builds the shared form views and inflates a
 * RadioGroupBinding into their container. bind then fills the header through FormHeaderBinder and
 * rebuilds every button from scratch. Each button's view id is its field index, so selectOption
 * can turn the group's checked id straight back into a field.
 */
package app.forms

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.ColorUtils
import app.chat3.ColorResources
import app.chat3.LayoutResources
import app.theme2.AppColoring
import app.ui.binding.RadioGroupBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.inflate2
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import formlist.FormField
import formlist.RadioForm
import ui.list.BaseViewHolder

/**
 * A form view holder that shows the form fields as radio buttons.
 */
class RadioFormViewHolder private constructor(
    formViews: FormViews,
    binding: RadioGroupBinding,
    private val onSubmitForm: (RadioForm) -> Unit
) : BaseViewHolder<RadioForm>(formViews.root) {
    private val formViews: FormViews = formViews
    private val binder: FormHeaderBinder = FormHeaderBinder(themeProvider)
    private val radioGroup: RadioGroup = binding.group
    /**
     * Resolved once at construction and used as the fallback background tint for every button.
     */
    private val tintColor: Int = getViewHolderContext().getColorCompat(ColorResources.uncheckedOptionBackground)

	override fun bind(item: RadioForm, coloring: AppColoring) {
        super.bind(item, coloring)

        // Bind formView header
        binder.bind(formViews, item, coloring, position)

        // Rebuild the radio buttons
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.removeAllViews()
        item.fields.forEachIndexed { index, field -> bindRadioButton(field, index, coloring) }
        // The listener is detached at this point, so the -1 checked-id change this fires does not
        // submit. As a result, every bind starts with nothing selected, even when a field's
        // isChecked is true.
        radioGroup.clearCheck()
        // Attached last, so only choices made after the rebuild submit, and each submit uses this
        // bind's item.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            selectOption(item, checkedId)
        }
    }

    /**
     * Inflates a new button on every call without reusing any, gives it the field index as its id,
     * and applies state-based tints.
     */
    private fun bindRadioButton(field: FormField, position: Int, coloring: AppColoring) {
        // ColorStateList takes the first entry that matches, so checked+pressed must come before
        // checked. The empty last entry matches every remaining state.
        val states =
            arrayOf(
                intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )

        val radioButton =
            (radioGroup.inflate2(LayoutResources.radioButton) as RadioButton).apply {
                text = field.text
                // The ids 0, 1, 2 and so on match the field indices, and selectOption depends on
                // that mapping.
                id = position
            }

        // blendARGB with ratio 0.84 keeps 16% of the secondary color for checked states.
        // Pressed-unchecked keeps only 6% (ratio 0.94).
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
                ),
                tintColor
            )
        radioButton.backgroundTintList = ColorStateList(states, background)

        // The ring uses the secondary color when the button is checked or pressed, and its current
        // text color otherwise.
        val border =
            intArrayOf(
                coloring.secondaryColor,
                coloring.secondaryColor,
                coloring.secondaryColor,
                radioButton.currentTextColor
            )
        radioButton.buttonTintList = ColorStateList(states, border)

        radioGroup.addView(radioButton)
    }

    /**
     * An id inside fields.indices checks only that field; for example, id 1 of 3 gives false,
     * true, false. Any other id, such as -1, leaves the fields unchanged.
     */
    private fun selectOption(item: RadioForm, position: Int) {
        val fields = item.fields.mapIndexed { index, formViewField ->
            if (position in item.fields.indices) formViewField.copy(isChecked = index == position) else formViewField
        }

        // Fires on every selection change and passes a copy, so the bound item itself is never
        // modified.
        onSubmitForm(item.copy(fields = fields))
    }

    companion object Factory {
        /**
         * The group is inflated with attachToParent set to true, so it joins the container without
         * a manual addView.
         */
        fun create(parent: ViewGroup, onSubmitForm: (RadioForm) -> Unit): RadioFormViewHolder {
            val formViews =
                FormViewsFactory.createFormViews(parent)
            val binding = RadioGroupBinding.inflate(
                parent.getLayoutInflater(),
                formViews.container,
                true
            )

            return RadioFormViewHolder(formViews, binding, onSubmitForm)
        }
    }
}
