/*
 * Inflates the detail panel layout and maps its generated fields onto FormViews roles, such as
 * badge to info text and frame to container.
 */
package app.forms

import android.view.ViewGroup
import app.ui.binding.DetailPanelBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

object FormViewsFactory {
    fun createFormViews(parent: ViewGroup): FormViews {
        // Passing false leaves attaching to the RecyclerView. The parent only supplies layout
        // params.
        val binding = DetailPanelBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false,
        )

        return FormViews(
            root = binding.root,
            separator = binding.background,
            title = binding.title,
            agoText = binding.subtitle,
            details = binding.caption,
            submitButton = binding.button,
            infoText = binding.badge,
            loader = binding.divider,
            container = binding.frame,
        )
    }
}
