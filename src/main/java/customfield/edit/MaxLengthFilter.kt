/*
 * Length filter for an EditText that also recolors the field and its related text views while
 * input is being cut off. Each filter pass records whether a cut happened and then tints or
 * restores the views, and losing focus restores them. Pre-tint colors live in a shared weak map
 * keyed by view. A filter built later for the same views therefore picks up the original colors
 * instead of the tinted ones.
 */
package customfield.edit

import android.content.res.ColorStateList
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravono.apps.core.ui.utils.toColorStateList
import java.util.WeakHashMap

class MaxLengthFilter(
        max: Int,
        private val exceededColor: Int,
        private val editText: EditText,
        vararg private val textViews: TextView
) : InputFilter.LengthFilter(max) {

    private var exceeded = false

    private val defaultTint = savedOr(editText, editText.backgroundTintList)
    private val textColors = textViews.map { savedOr(it, it.textColors) }

    companion object {
        // Colors a view had before it was tinted, kept until they are put back.
        private val savedColors = WeakHashMap<View, ColorStateList?>()

        /**
         * containsKey tells a saved null tint apart from a missing entry, since a view may have
         * had no tint list.
         */
        private fun savedOr(view: View, current: ColorStateList?): ColorStateList? =
                if (savedColors.containsKey(view)) savedColors[view] else current
    }

    init {
        // This replaces any focus listener already set on the EditText.
        editText.setOnFocusChangeListener(::onFocusChanged)
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            updateColors(hasFocus)
        }
    }

    private fun updateColors(isFocused: Boolean) {
        if (exceeded && isFocused) {
            savedColors[editText] = defaultTint
            textViews.forEachIndexed { idx, tv -> savedColors[tv] = textColors.getOrNull(idx) }
            editText.backgroundTintList = exceededColor.toColorStateList()
            textViews.forEach { it.setTextColor(exceededColor) }
        } else {
            savedColors.remove(editText)
            textViews.forEach { savedColors.remove(it) }
            editText.backgroundTintList = defaultTint
            textViews.forEachIndexed { idx, tv ->
                val defaultTextColor = textColors.getOrNull(idx) ?: return@forEachIndexed
                tv.setTextColor(defaultTextColor)
            }
        }
    }

    override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence? {
        // A non-positive max turns the filter off: input passes unchanged and the colors are left
        // alone.
        if (max <= 0) {
            return null
        }

        // Example: with max 5, four characters already present and two typed, the base filter
        // returns only the first typed one, so exceeded is set. A null result means the input fit.
        val result = super.filter(source, start, end, dest, dstart, dend)
        // The input was cut when the length filter replaced it with something shorter.
        exceeded = (result != null && (source == null || result.length != source.length))

        // This runs on every pass, so an edit that fits restores the colors right away.
        updateColors(true)

        return result
    }
}
