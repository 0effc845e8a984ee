/*
 * Shows an error state as a list row by pushing a section's title, message and a fixed error image
 * into the observable state fields of a Compose-backed error view. The factory builds that view in
 * code and wraps it, so no layout is inflated.
 */
package app.people.recycler

import android.view.ViewGroup
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.widget.ErrorViewComposeView
import com.dravono.apps.feature.people.person.PersonCardErrorSection
import ui.list.BaseViewHolder

class ErrorStateViewHolder(
        binding: ErrorViewComposeView
) : BaseViewHolder<PersonCardErrorSection>(binding.rootView) {

    private val errorView = binding

    /**
     * Writes each field on every bind, so a recycled holder always shows the current item's text
     * rather than a previous one's.
     */
    override fun bind(item: PersonCardErrorSection, coloring: AppColoring) {
        super.bind(item, coloring)

        errorView.title.value = item.title
        errorView.message.value = item.message
        errorView.imageDrawableRes.intValue = ImageResources.errorImage
    }

    companion object Factory {

        fun create(parent: ViewGroup): ErrorStateViewHolder {
            val context = parent.context
            // The view is created with the parent's context but is not added to the parent; the
            // RecyclerView attaches it.
            val view = ErrorViewComposeView(context = context)

            return ErrorStateViewHolder(view)
        }
    }
}
