package com.dravono.apps.android.ui.me.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import app.theme2.AppColoring
import app.ui.binding2.ImageTextLayoutBinding
import app.ui.binding2.TextCardBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getViewHolderContext
import ui.list.BaseViewHolder

/**
 * A [BaseViewHolder] for a [LanguageHeader].
 *
 * @param binding the viewBinding object for a section header.
 */
class LanguageViewHolder(private val binding: ImageTextLayoutBinding) : BaseViewHolder<LanguageHeader>(binding.root) {

    /**
     * Toggle state for the info popup. It is not reset in bind, so it carries over when this
     * holder is rebound.
     */
    private var infoPopupDismissed = true

    /** The info popup most recently shown from this holder, if any. */
    private var shownInfoPopup: PopupWindow? = null

    override fun bind(item: LanguageHeader, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.label.apply {
            // The label follows the locale's text direction, for example right to left.
            layoutDirection = View.LAYOUT_DIRECTION_LOCALE
            text = item.text
        }

        val popupInfo = item.info

        // The info button appears only for non-empty info, and taps open the popup only while the
        // button is visible.
        binding.icon.isVisible = !popupInfo.isNullOrEmpty()
        binding.container.setOnClickListener {
            if (popupInfo != null) {
                if (binding.icon.isVisible) {
                    if (infoPopupDismissed) {
                        val popupInfoWindow = createInfoPopup(popupInfo)
                        popupInfoWindow.showAsDropDown(binding.icon)
                        shownInfoPopup = popupInfoWindow
                        infoPopupDismissed = false
                    } else {
                        shownInfoPopup?.dismiss()
                        shownInfoPopup = null
                        infoPopupDismissed = true
                    }
                }
            }
        }

        // Alpha 224 of 255 is about 88% opaque, so rows scrolling under the sticky header show
        // faintly.
        binding.container.setBackgroundColor(
            ColorUtils.setAlphaComponent(getViewHolderContext().getColorCompat(ColorPalette.headerBackground), 224)
        )
    }

    private fun createInfoPopup(infoMessage: String): PopupWindow {
        val popupBinding = TextCardBinding.inflate(LayoutInflater.from(getViewHolderContext()))
        popupBinding.title.text = infoMessage

        // 204 dp converted to pixels: at density 2.0 this is 408 px.
        val width = getViewHolderContext().dpToPx(POPUP_WIDTH_DP)
        val infoPopupWindow = PopupWindow(popupBinding.root,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // use an Elevation to display a drop shadow.
        infoPopupWindow.elevation = POPUP_ELEVATION
        // allow tapping outside of the popup window to dismiss it
        infoPopupWindow.isOutsideTouchable = true

        // tapping the popup itself dismisses it
        popupBinding.root.setOnClickListener {
            infoPopupWindow.dismiss()
        }

        return infoPopupWindow
    }

    companion object {
        /**
         * Width in dp and elevation in pixels, both given as floats.
         */
        private const val POPUP_WIDTH_DP = 204.0f
        private const val POPUP_ELEVATION = 10.0f
    }
}
