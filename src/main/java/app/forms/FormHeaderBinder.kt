/*
 * Fills a form row's shared header views from a form entry: the title, a relative start time, the
 * question count with time left, the button tint and the loading state. The binder keeps no
 * per-row state, and it reads the current time on each bind.
 */
package app.forms

import androidx.core.view.isVisible
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.toColorStateList
import eventdate.RelativeDateFormatter
import formlist.FormEntry as FormItem
import java.time.ZonedDateTime

class FormHeaderBinder(
    private val dateTimeAgoFormatter: RelativeDateFormatter,
) {
    private val timeLeftFormatter = TimeLeftFormatter()

    fun bind(
        formViews: FormViews,
        item: FormItem,
        coloring: AppColoring,
        bindingAdapterPosition: Int,
    ) {
        formViews.apply {
            val context = root.context

            title.text = item.title
            title.setTextColor(coloring.textColor)
            // Falls back to the creation time when the form has no start time.
            agoText.text = dateTimeAgoFormatter.formatRelative(
                date = item.startTime ?: item.createdAt(),
            )
            details.text = timeLeftFormatter.format(
                context = context,
                item = item,
                now = ZonedDateTime.now(),
            )
            submitButton.backgroundTintList =
                coloring.secondaryColor.toColorStateList()

            loader.isVisible = item.isLoading
            // While loading, the spinner shows and the whole container is dimmed to 40% opacity.
            container.alpha = if (item.isLoading) 0.4f else 1f

            // Only rows after the first get a separator. An unbound position (negative) also hides
            // it.
            separator.isVisible = bindingAdapterPosition > 0
        }
    }
}
