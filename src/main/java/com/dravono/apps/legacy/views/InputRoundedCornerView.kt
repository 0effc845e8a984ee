/*
 * Wraps an inflated layout holding an AutoCompleteTextView and a label, and exposes a few
 * pass-through setters and getters for the text field. After setHint, the label shows the hint
 * text above the field only while the field holds non-blank text.
 */
package com.dravono.apps.legacy.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.EmptyTextWatcher
import com.dravono.apps.core.ui.utils.getLayoutInflater
import legacybinding.InputRoundedCornerBinding

class InputRoundedCornerView : FrameLayout {
    /**
     * Property initialisers run before the constructor body, so the layout is already inflated and
     * attached to this view when the constructor reads input and hintLabel from the binding.
     */
    private val binding = InputRoundedCornerBinding.inflate(getLayoutInflater(), this, true)
    private val input: AutoCompleteTextView
    private val hintLabel: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        input = binding.inputRounded
        hintLabel = binding.inputHintLabel
        applyColors()
    }

    private fun applyColors() {
        hintLabel.setTextColor(Color.LTGRAY)
        input.setHintTextColor(Color.LTGRAY)
    }

    fun setHint(@StringRes hint: Int) {
        val hintText = context.getString(hint)
        input.hint = hintText
        setLabel(hintText)
    }

    private fun setLabel(labelText: String) {
        hintLabel.text = labelText
        addTextWatcher(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The text is trimmed first, so a field holding only spaces keeps the label
                // hidden.
                hintLabel.isVisible = s.toString().trim().isNotEmpty()
            }
        })
    }

    fun setInputType(inputType: Int) {
        input.inputType = inputType
    }

    /**
     * The result is trimmed, unlike getTextLength: for " ab " this returns "ab" while
     * getTextLength returns 4.
     */
    fun getText(): String = input.text.toString().trim()

    fun setText(text: String) {
        input.setText(text)
    }

    fun setTransformationMethod(transform: TransformationMethod?) {
        input.transformationMethod = transform
    }

    fun getTextLength(): Int = input.length()

    fun addTextWatcher(watcher: TextWatcher) {
        input.addTextChangedListener(watcher)
    }

    fun setSelection(position: Int) {
        input.setSelection(position)
    }
}
