/*
 * Builds the exhibitor card in code as four TextViews stacked vertically in a fixed order. They
 * are filled only through renderer, and each optional text hides its row when it is null.
 */
package com.dravono.apps.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

/** The place sheet's exhibitor card: title, subtitle, call to action and HTML description. */
class ExhibitorCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val titleText = TextView(context)
    private val subtitleText = TextView(context)
    private val ctaText = TextView(context)
    private val descriptionText = TextView(context)
    /**
     * An inner class, so it writes straight into this card's private text views.
     */
    val renderer = Renderer()

    init {
        orientation = VERTICAL
        listOf(titleText, subtitleText, ctaText, descriptionText).forEach(::addView)
    }

    inner class Renderer {
        fun bind(title: CharSequence, subtitle: String?, cta: String?, descriptionHtml: String?) {
            // The title is always shown, so it is never hidden even when empty.
            titleText.text = title
            subtitleText.text = subtitle
            // A null subtitle hides its row instead of leaving a blank line.
            subtitleText.isVisible = subtitle != null
            ctaText.text = cta
            ctaText.isVisible = cta != null
            // Compact mode separates block elements with single line breaks. A null description
            // leaves the text empty and the view hidden.
            descriptionText.text = descriptionHtml?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            descriptionText.isVisible = descriptionHtml != null
        }
    }
}
