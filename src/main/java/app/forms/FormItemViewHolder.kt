/*
 * Shows one form row: a header filled by FormHeaderBinder, an info line, and a nested list of
 * reply items placed inside the header's container. Factory.create builds the form views, inflates
 * the nested list straight into their container, and passes both to the private constructor. The
 * constructor then gives the nested list its layout manager and adapter once. Each later bind
 * reuses these objects and only swaps the reply items and the coloring.
 */
package app.forms

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import app.ui.binding.RecyclerListBinding
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.chat.form.FormReplyAdapter
import formlist.FormResult as ReplyFormItem
import java.time.ZonedDateTime
import ui.list.BaseViewHolder

class FormItemViewHolder private constructor(
    private val formViews: FormViews,
    private val binding: RecyclerListBinding,
) :
    BaseViewHolder<ReplyFormItem>(formViews.root) {

    private val recyclerView = binding.list
    private val adapter = FormReplyAdapter()
    private val headerBinder = FormHeaderBinder(
        dateTimeAgoFormatter = themeProvider,
    )

    init {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, updating nested reply items redraws them in place and
            // does not cross-fade them.
            supportsChangeAnimations = false
        }

        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        recyclerView.adapter = adapter
    }

    override fun bind(item: ReplyFormItem, coloring: AppColoring) {
        super.bind(item, coloring)

        headerBinder.bind(
            formViews = formViews,
            item = item,
            coloring = coloring,
            bindingAdapterPosition = bindingAdapterPosition,
        )

        formViews.infoText.setText(ResourceIds.formInfoText)
        // The info line shows only for an unsubmitted form whose end time is still ahead. A null
        // end time gives null, which is not true, so the line stays hidden.
        formViews.infoText.isVisible =
            !item.isSubmitted() && item.form().endTime?.isAfter(
                ZonedDateTime.now()
            ) == true

        adapter.setItems(item.replyItems())
        adapter.coloring = coloring
    }

    companion object Factory {

        fun create(
            parent: ViewGroup,
        ): FormItemViewHolder {
            val formViews = FormViewsFactory.createFormViews(parent)
            // Passing true attaches the nested list to the container at once, so no separate
            // addView is needed.
            val binding = RecyclerListBinding.inflate(
                parent.getLayoutInflater(),
                formViews.container,
                true,
            )
            return FormItemViewHolder(
                formViews,
                binding
            )
        }
    }
}
