package com.dravono.apps.core.ui.adapter.person

import android.view.View
import android.view.ViewGroup
import app.model.User
import app.theme2.AppColoring
import app.ui.binding2.GridUserInfoCardBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import person.Person2
import ui.list.BaseViewHolder

/**
 * Written from its callers (`PersonListAdapter`, `SinglePersonViewHolder`, the offline scans list's
 * `PrisaRioPersonViewHolder`, which names it `PersonViewHolder`): a people card's person
 * row (layout `grid_user_info_card`: the person's details and the divider under the row). A tap on
 * the row hands its person to [onSinglePersonClicked].
 */
open class ConnectionRequestViewModel<T : Any>(
    val binding: Views,
    private val onSinglePersonClicked: (T) -> Unit,
) : BaseViewHolder<T>(binding.root) {

    constructor(parent: ViewGroup, onSinglePersonClicked: (T) -> Unit) : this(
        Views(GridUserInfoCardBinding.inflate(parent.getLayoutInflater(), parent, false)),
        onSinglePersonClicked,
    )

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)
        itemView.setOnClickListener { onSinglePersonClicked(item) }
        val renderer = binding.card.userInfo.userDataRenderer
        when (item) {
            is User -> renderer.bindPerson(item)
            is Person2 -> renderer.bindContent(
                name = "${item.firstName} ${item.lastName}",
                photoUrl = item.photoUrl,
                organization = null,
                position = null,
                isOnline = false,
            )
        }
    }

    /** The row's views as the adapter reads them: the row and its divider (`divider.root`). */
    class Views(val card: GridUserInfoCardBinding) {
        val root: View get() = card.root
        val divider = Divider(card.divider)

        /** [divider] as the offline scans list's adapter names it. */
        val layoutSeparator: Divider get() = divider
    }

    class Divider(val root: View)
}
