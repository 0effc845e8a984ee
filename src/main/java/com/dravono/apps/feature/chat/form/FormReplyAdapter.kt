/*
 * Binds cached form answers to progress view holders, giving each holder the item at its position
 * together with the adapter's current coloring.
 */
package com.dravono.apps.feature.chat.form

import ui.list.BaseListAdapter
import android.view.ViewGroup
import formlist.CachedAnswers
import app.forms.ProgressViewHolder

internal class FormReplyAdapter : BaseListAdapter<CachedAnswers, ProgressViewHolder>() {

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        val item = items[position]
        val coloring = this.coloring
        holder.bind(item, coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder = ProgressViewHolder.Factory.create(parent)
}
