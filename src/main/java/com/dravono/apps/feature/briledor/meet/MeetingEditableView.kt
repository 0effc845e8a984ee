/*
 * A compound row view that inflates a main text and an action button into itself. It fills them
 * from XML attributes, and its setters change the text, the button visibility, the click listener
 * and the pressed color.
 */
package com.dravono.apps.feature.briledor.meet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getDrawableCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setDrawablesRelative
import databinding.MeetingEditableViewBinding
import resources.Styleables

class MeetingEditableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Property initializers run before the init block, so binding is ready when applyAttributes
     * runs; inflating with this as parent attaches the layout to the view.
     */
    private val binding = MeetingEditableViewBinding.inflate(getLayoutInflater(), this)

    init {
        applyAttributes(attrs)
    }

    /**
     * Every call here passes the default defStyle of 0.
     */
    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.MeetingEditableView, defStyle, 0)
        with(binding) {
            mainText.text = typedArray.getString(Styleables.MeetingEditableView_mainText)
            actionButton.text = typedArray.getString(Styleables.MeetingEditableView_actionText)

            // -1 marks an absent icon attribute, and only a real resource id sets a start drawable
            // on the main text.
            val iconRes = typedArray.getResourceId(Styleables.MeetingEditableView_icon, -1)
            if (iconRes != -1) {
                val icon = context.getDrawableCompat(iconRes)
                mainText.setDrawablesRelative(start = icon)
            }
        }
        // Recycled only after all reads, since a TypedArray must not be used after recycle.
        typedArray.recycle()
    }

    fun setOnButtonClickListener(onClickListener: OnClickListener) {
        binding.actionButton.setOnClickListener(onClickListener)
    }

    fun setActionVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
        binding.actionButton.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    fun setMainText(text: String?) {
        binding.mainText.text = text
    }

    fun setPressedColor(@ColorInt setPressedColor: Int) {
        binding.actionButton.applyPressedTextColor(setPressedColor)
    }
}
