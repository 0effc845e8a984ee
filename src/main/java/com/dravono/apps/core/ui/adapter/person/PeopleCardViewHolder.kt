/*
 * Binds a PeopleCard into a section view made of a title, a nested vertical list of its rows, and
 * a see-all button. The nested PersonListAdapter is created once per holder with the same
 * callbacks object. Person taps and see-all taps therefore reach one receiver.
 */
package com.dravono.apps.core.ui.adapter.person

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.SimplePersonProfile
import app.theme2.AppColoring
import app.ui.binding2.SectionListBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import ui.list.BaseViewHolder

abstract class PeopleCardViewHolder<T : SimplePersonProfile> private constructor(
    private val binding: SectionListBinding,
    private val callbacks: PeopleCardCallbacks<T>,
) : BaseViewHolder<PeopleCard<T>>(
    binding.root,
) {
    private val personListAdapter: PersonListAdapter<T> = PersonListAdapter(callbacks)

    constructor(parent: ViewGroup, callbacks: PeopleCardCallbacks<T>) : this(
        SectionListBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks
    )

    init {
        // The adapter and layout manager are attached once, at construction; bind only replaces
        // the items and the coloring.
        binding.recyclerView.adapter = personListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.getViewHolderContext())
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: PeopleCard<T>, coloring: AppColoring) {
        super.bind(item, coloring)

        binding.titleView.setTextResourceOrHide(item.title)

        personListAdapter.setItems(item.members)
        personListAdapter.coloring = coloring

        // The listener is reset on every bind so it captures the current card rather than one left
        // from an earlier bind of a recycled holder.
        binding.actionButton.setOnClickListener { callbacks.onSeeAllClicked(item) }
        // Appends the full total, not the number of rows shown; for example, a card with 3 person
        // rows and totalCount 12 shows the see-all text followed by " (12)".
        binding.actionButton.text =
            this.getViewHolderContext().getString(ResourceIds.see_all) + " (${item.totalCount})"
        // Hidden when every counted person is already listed, for example 3 person rows with
        // totalCount 3.
        binding.actionButton.visibility = if (item.hasMore) View.VISIBLE else View.GONE
        binding.actionButton.applyPressedTextColor(coloring.secondaryColor)
    }

    interface PeopleCardCallbacks<T : SimplePersonProfile> : PersonListAdapter.PersonSelectionCallbacks<T> {
        /**
         * Default no-op, so implementers need only supply onPersonSelected.
         */
        fun onSeeAllClicked(card: PeopleCard<T>) {
            // do nothing
        }
    }
}
