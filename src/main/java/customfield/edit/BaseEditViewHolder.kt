/*
 * Shared base for edit-mode custom field rows. It wires the disabled-info button once at
 * construction. On each bind it sets the label and shows that button only for items that are not
 * editable. Subclasses reach the same views through getViewsHolder.
 */
package customfield.edit

import android.view.View
import androidx.core.view.isVisible

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.ctx
import com.dravono.apps.core.ui.utils.showToast

import customfield.CustomField
import app.theme2.AppColoring

abstract class BaseEditViewHolder<T : CustomField>(
    private val views: EditFieldViews,
    callbacks: CustomFieldViewHolder.FieldCallbacks,
) : CustomFieldViewHolder<T>(views.root, callbacks) {

    init {
        views.disabledInfoButton.setOnClickListener {
            onViewClicked(it)
        }
    }

    private fun onViewClicked(view: View) {
        // Tapping only shows a message and leaves the field unchanged.
        ctx.showToast(ResourceIds.notEditableMessage)
    }

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)
        with(views) {
            inputLabel.text = item.title
            disabledInfoButton.isVisible = !item.isEditable
        }
    }

    protected fun getViewsHolder(): EditFieldViews = views
}
