/*
 * Row that shows a date field as text and lets the user pick a new date in a dialog. Clicking the
 * text or the second button opens a picker seeded from the field's date. The chosen day is shown
 * at once and reported to the callbacks as a copied field.
 */
package customfield.edit

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import app.theme2.AppColoring
import app.ui.binding2.TwoButtonLayoutBinding
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import customfield.DateCustomField
import java.time.ZoneOffset
import java.time.ZonedDateTime

class DateFieldViewHolder private constructor(
        private val binding: TwoButtonLayoutBinding,
        callbacks: CustomFieldViewHolder.FieldCallbacks
) : BaseEditViewHolder<DateCustomField>(
        EditFieldViews(
                inputLabel = binding.titleText,
                disabledInfoButton = binding.firstButton,
                root = binding.root
        ),
        callbacks
), DatePickerDialog.OnDateSetListener {

    private val dateFormatter = createDateFormatter()

    private fun onPickClicked(view: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        // With no stored date the picker opens on today. The dialog wants a zero-based month, so a
        // monthValue of 6 is passed as 5.
        val date = item.date ?: ZonedDateTime.now()
        val dialog = DatePickerDialog(
                getViewHolderContext(),
                UiDefaults.datePickerTheme,
                this,
                date.year,
                date.monthValue - 1,
                date.dayOfMonth
        )

        dialog.show()
    }

    private fun notifyDateChanged(date: ZonedDateTime?) {
        // The bound item is left unchanged; a copy carrying the new date goes to the callbacks.
        val newField = item.copy(date = date)
        callbacks.onFieldChanged(newField)
    }

    override fun bind(item: DateCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        with(binding.subtitleText) {
            // A field without a date leaves the text empty.
            text = item.date?.let { date -> dateFormatter.formatWithPattern(date, "dd/M/yyyy") }
        }

        // Listeners are set again on every bind. A disabled view does not perform clicks, so a
        // read-only field does not open the picker.
        arrayOf<View>(binding.subtitleText, binding.secondButton).forEach {
            it.isEnabled = item.isEditable
            it.setOnClickListener(::onPickClicked)
        }
    }

    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based.
        val date = ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneOffset.UTC)

        with(binding.subtitleText) {
            text = dateFormatter.formatWithPattern(date, "dd/M/yyyy")
        }

        notifyDateChanged(date)
    }

    companion object Factory {

        fun create(
                parent: ViewGroup,
                callbacks: CustomFieldViewHolder.FieldCallbacks
        ) = DateFieldViewHolder(
                binding = parent.getLayoutInflater().let {
                    TwoButtonLayoutBinding.inflate(it, parent, false)
                },
                callbacks = callbacks
        )
    }
}
