package app.forms

import android.view.ViewGroup
import app.ui.binding.DetailPanelBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater

object FormViewsFactory {
    fun createFormViews(parent: ViewGroup): FormViews {
        // Not attached here because the RecyclerView adds the row. The parent is still passed so
        // the layout params resolve.
        val binding = DetailPanelBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false,
        )

        return FormViews(
            root = binding.root,
            separator = binding.separator,
            title = binding.title,
            agoText = binding.agoText,
            details = binding.details,
            submitButton = binding.submitButton,
            infoText = binding.infoText,
            loader = binding.loader,
            container = binding.container,
        )
    }
}
