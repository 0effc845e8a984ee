/*
 * Binds a progress row: the label, the percentage text, a progress bar, an optional tint on one of
 * its layers, and a validity icon. The factory inflates the panel without attaching it. The
 * constructor caches the child views once so every bind reuses them.
 */
package app.forms

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.theme2.AppColoring
import app.ui.binding.ProgressPanelBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import formlist.ProgressFormItem
import ui.list.BaseViewHolder

class ProgressViewHolder private constructor(binding: ProgressPanelBinding) :
    BaseViewHolder<ProgressFormItem>(binding.root) {

    private val progressBar = binding.progress
    private val titleView = binding.title
    private val percentageView = binding.subtitle
    private val validIconView = binding.icon

    @SuppressLint("SetTextI18n")
    override fun bind(item: ProgressFormItem, coloring: AppColoring) {
        super.bind(item, coloring)

        titleView.setText(item.label())
        percentageView.text = "${item.percentage()}%"

        // A null percentage fills the bar completely and hides the percentage text. Layer 1 of the
        // progress drawable gets the lightened secondary color only when the item is tinted.
        // Otherwise a null tint list clears any tint left from a previous bind.
        progressBar.progress = item.percentage() ?: 100
        (progressBar.progressDrawable as? LayerDrawable)?.getDrawable(1)?.setTintList(
            item.isTinted().takeIf { it }?.let { coloring.secondaryColor.withHalfAlpha().toColorStateList() },
        )

        validIconView.isVisible = item.isValid()
        percentageView.isGone = item.percentage() == null
    }

    // Blends the color halfway towards white.
    private fun Int.withHalfAlpha(): Int {
        // Alpha is blended too. For example, opaque red 0xFFFF0000 becomes 0xFFFF7F7F, because
        // each channel is cast to int after blending.
        return ColorUtils.blendARGB(this, Color.WHITE, 0.5f)
    }

    companion object Factory {
        fun create(parent: ViewGroup): ProgressViewHolder {
            val binding = ProgressPanelBinding.inflate(parent.getLayoutInflater(), parent, false)
            return ProgressViewHolder(binding)
        }
    }
}
