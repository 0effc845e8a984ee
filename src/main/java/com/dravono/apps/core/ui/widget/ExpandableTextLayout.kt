/*
 * A vertical layout that pairs an ExpandableTextView with an underlined button that toggles it.
 * The button shows either the see-more or the see-less string. The layout registers itself as the
 * text view's expand listener, so the label flips as soon as an animation starts. It re-checks
 * truncation whenever text is set and once after the first layout pass, and hides the button when
 * the text fits.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.ui.binding2.ExpandableTextBinding

class ExpandableTextLayout : LinearLayout, ExpandableTextView.OnExpandListener {

    private val seeMoreText: String = context.getString(ResourceIds.see_more)
    private val seeLessText: String = context.getString(ResourceIds.see_less)
    private val binding: ExpandableTextBinding
    private val textView: ExpandableTextView
    private val switchButton: ButtonUnderlined

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        orientation = VERTICAL
        binding = ExpandableTextBinding.inflate(getLayoutInflater(), this)
        textView = binding.description
        switchButton = binding.button
        // The text view has no layout yet, so isTruncated is false and the button starts hidden.
        // The posted call below runs after layout and shows the button if the text is cut.
        updateSwitchButton()
        switchButton.setOnClickListener {
            toggle()
        }
        textView.addOnExpandListener(this)
        textView.post {
            updateSwitchButton()
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateSwitchButton() {
        if (textView.isTruncated) {
            switchButton.setText(selectLabel(textView.isExpanded))
            switchButton.visibility = VISIBLE
        } else {
            switchButton.visibility = GONE
        }
    }

    private fun selectLabel(expanded: Boolean): String {
        return if (expanded) seeLessText else seeMoreText
    }

    override fun onCollapse(view: ExpandableTextView) {
        switchButton.text = seeMoreText
    }

    override fun onExpand(view: ExpandableTextView) {
        switchButton.text = seeLessText
    }

    fun toggle() {
        // Runs before the text view toggles, so the label first matches the state before the
        // click. When an animation actually starts, the listener callbacks overwrite the label.
        updateSwitchButton()
        textView.toggle()
    }

    fun setText(text: CharSequence) {
        textView.text = text
        updateSwitchButton()
    }

    fun getText(): CharSequence = textView.text

    fun setTextOrHide(text: CharSequence?) {
        setText(text ?: "")
        // Blank text, such as only spaces, is still set on the text view but hides the whole
        // layout.
        visibility = if (text.isNullOrBlank()) GONE else VISIBLE
    }

    fun setTextColors(textColor: Int, linkColor: Int) {
        textView.setTextColor(textColor)
        textView.setLinkTextColor(linkColor)
    }

    fun setSeeMorePressedColor(pressedColor: Int) {
        switchButton.applyPressedTextColor(pressedColor)
    }

    fun getTv(): ExpandableTextView = textView

    fun setTextAppearance(resId: Int) {
        getTv().setTextAppearance(resId)
    }

}
