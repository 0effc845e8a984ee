/*
 * A frame that inflates its button layout and, on each bindSection call, switches between the
 * button row and the loader footer according to AcceptDeclineState, tinting them with the supplied
 * AppColoring. The view holds no state apart from the binding, so callers must call bindSection
 * again every time the state changes.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.ui.binding2.FrameButtonsBinding
import app.theme2.AppColoring

/**
 * Shows accept/decline buttons while a request waits for an answer (Idle) and a status footer with
 * the loader once it has been answered (Loading). Hidden hides the whole view.
 */
class AcceptDeclineView : FrameLayout {

    /**
     * Inflated with attachToParent set to true, so the children belong to this frame once
     * construction finishes and are ready before bindSection is first called.
     */
    val binding: FrameButtonsBinding = FrameButtonsBinding.inflate(getLayoutInflater(), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyles: Int) : super(context, attrs, defStyles)

    private fun onAcceptClicked(callback: () -> Unit, view: View) {
        callback()
    }

    private fun onDeclineClicked(callback: () -> Unit, view: View) {
        callback()
    }

    /**
     * The whole view's visibility is set first. The second when configures children only for Idle
     * and Loading, so Hidden leaves them as they were last bound. Each Idle bind replaces both
     * click listeners, so only the latest callbacks fire.
     */
    fun bindSection(section: AcceptDeclineState, coloring: AppColoring, onAcceptClick: () -> Unit, onDeclineClick: () -> Unit) {
        visibility = when (section) {
            is AcceptDeclineState.Idle, is AcceptDeclineState.Loading -> View.VISIBLE
            else -> View.GONE
        }
        when (section) {
            AcceptDeclineState.Idle -> {
                binding.apply {
                    // Only the accept button is tinted, and with the secondary color. The decline
                    // button keeps the styling from its layout.
                    primaryButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
                    primaryButton.setOnClickListener { onAcceptClicked(onAcceptClick, it) }
                    secondaryButton.setOnClickListener { onDeclineClicked(onDeclineClick, it) }
                    buttonContainer.visibility = View.VISIBLE
                    includedFooter.root.visibility = View.GONE
                }
            }
            AcceptDeclineState.Loading -> {
                binding.apply {
                    buttonContainer.visibility = View.GONE
                    includedFooter.loader.applyColoring(coloring)
                    includedFooter.root.visibility = View.VISIBLE
                }
            }
            AcceptDeclineState.Hidden -> Unit
        }
    }
}
