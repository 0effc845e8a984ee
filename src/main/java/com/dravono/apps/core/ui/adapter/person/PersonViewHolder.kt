/*
 * Binds a person to a grid cell. Tapping the whole cell reports that person, and the user data
 * renderer shows the name, photo, organization, job title and online state in the given coloring.
 * Instances come from create, which inflates the layout against the parent.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup

import app.model.Person as Person2
import app.theme2.AppColoring
import app.ui.binding2.GridUserInfoBinding
import ui.list.BaseViewHolder

import com.dravono.apps.core.ui.utils.getLayoutInflater

class PersonViewHolder(
    private val binding: GridUserInfoBinding,
    private val onSinglePersonClicked: (Person2) -> Unit
) : BaseViewHolder<Person2>(binding.root) {

    override fun bind(item: Person2, coloring: AppColoring) {
        super.bind(item, coloring)
        // The listener is set again on every bind, so a recycled holder reports the person it
        // currently shows.
        itemView.setOnClickListener {
            onSinglePersonClicked.invoke(item)
        }
        binding.userInfo.userDataRenderer.apply {
            bindContent(
                name = item.data.fullName,
                photoUrl = item.data.photoUrl,
                organization = item.data.organization,
                position = item.data.jobTitle,
                isOnline = item.isOnline
            )
            applyColoring(coloring)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onSinglePersonClicked: (Person2) -> Unit
        ): PersonViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = GridUserInfoBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PersonViewHolder(binding, onSinglePersonClicked)
        }
    }
}
