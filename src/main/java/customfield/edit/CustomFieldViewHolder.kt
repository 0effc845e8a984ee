/*
 * Base for the edit rows; each holds the callbacks through which it reports an edited copy of its
 * field.
 */
package customfield.edit

import android.view.View
import customfield.CustomField
import ui.list.BaseViewHolder

abstract class CustomFieldViewHolder<T : CustomField>(
        private val view: View,
        val callbacks: FieldCallbacks
) : BaseViewHolder<T>(view) {

    interface FieldCallbacks {
        fun onFieldChanged(field: CustomField)
    }
}
