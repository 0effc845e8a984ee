/*
 * View holder for a list item with a floating action button. The private constructor forces
 * creation through create, which inflates the binding, and init routes taps to one listener.
 */
package com.dravono.apps.feature.items.list

import android.view.ViewGroup
import app.ui.binding2.FabButtonBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseViewHolder

class ActionsViewHolder private constructor(
    private val binding: FabButtonBinding,
    private val callbacks: ActionsListener
) : BaseViewHolder<Any>(binding.root) {

    fun interface ActionsListener {
        fun onAction()
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: ActionsListener): ActionsViewHolder {
            val binding = FabButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ActionsViewHolder(binding, callbacks)
        }
    }

    init {
        // Root, fab and button all call the same onAction, so a tap on any of the three has one
        // effect.
        binding.root.setOnClickListener { callbacks.onAction() }
        binding.fab.setOnClickListener { callbacks.onAction() }
        binding.button.setOnClickListener { callbacks.onAction() }
    }
}
