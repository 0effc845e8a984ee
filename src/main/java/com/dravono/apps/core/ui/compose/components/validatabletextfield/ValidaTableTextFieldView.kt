/*
 * A classic View that hosts a Compose validatable text field, so it can be placed in XML layouts.
 * The init block reads the XML attributes into Compose state. Content then renders the field
 * inside the app theme. Each edit stores the text, recomputes the error flag and then notifies
 * afterTextChangedListener. Colors come from a Hilt singleton through an entry point and are
 * resolved once, with a default source used in layout previews.
 */
package com.dravono.apps.core.ui.compose.components.validatabletextfield

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.core.content.withStyledAttributes
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource
import com.dravono.apps.core.ui.StyleableAttrs
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.textinput.TextInputType
import app.textinput.ValidaTableTextFieldViewCompose as ValidatableTextFieldContent

class ValidaTableTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * The lazy delegate resolves the coloring source on first access, during composition, and then
     * reuses it.
     */
    private val coloringManagerLazy by lazy(::resolveColoringManager)

    /**
     * This is invoked with the new text, after currentText and errorState have already been
     * updated.
     */
    var afterTextChangedListener: ((String) -> Unit) = {}

    private var keyboardType by mutableStateOf(TextInputType.TEXT)
    private var errorState by mutableStateOf(false)
    private var hintText by mutableStateOf("")
    private var currentText by mutableStateOf("")
    private var textIsBlankToInvalidate by mutableStateOf(false)

    /**
     * Callers set intValue directly. It is read only when validity is checked, so changing it does
     * not recompute errorState until the next edit.
     */
    val minInputLength: MutableIntState = mutableIntStateOf(0)
    var fieldEnabled by mutableStateOf(true)

    /**
     * This is passed as the field's onClick handler. Because it is state, assigning a new lambda
     * recomposes the field.
     */
    var onDisabledFieldClicked by mutableStateOf({})

    init {
        context.withStyledAttributes(attrs, StyleableAttrs.ValidaTableTextFieldView, defStyleAttr, 0) {
            // The attribute is an ordinal into TextInputType.entries. A missing attribute reads as
            // -1 and falls back to TEXT, while an index past the last entry throws.
            keyboardType = getInt(StyleableAttrs.ValidaTableTextFieldView_inputType, -1).takeUnless { it == -1 }?.let {
                TextInputType.entries[it]
            } ?: TextInputType.TEXT
            hintText = getString(StyleableAttrs.ValidaTableTextFieldView_hint) ?: ""
            textIsBlankToInvalidate = getBoolean(StyleableAttrs.ValidaTableTextFieldView_invalidateBlankText, false)
        }
    }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(
            appColoringManager = coloringManager,
        ) {
            // The text is stored before checkErrorState runs, so the error check and any getText
            // call from the listener both see the new value.
            ValidatableTextFieldContent(
                hint = hintText,
                inputText = currentText,
                enabled = fieldEnabled,
                isError = errorState,
                keyboardOptions = keyboardOptions,
                onClick = onDisabledFieldClicked,
                onTextFieldInputChanged = { newText ->
                    currentText = newText
                    checkErrorState()
                    afterTextChangedListener(newText)
                },
            )
        }
    }

    /**
     * The mapping is recomputed on every read. As a when expression with no else branch, it must
     * cover every TextInputType entry.
     */
    private val keyboardOptions: KeyboardOptions
        get() = when (keyboardType) {
            TextInputType.TEXT_CAP_FIRST_CHARACTER_OF_EVERY_WORLD -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Words
            )
            TextInputType.TEXT_PASSWORD -> KeyboardOptions(
                keyboardType = KeyboardType.Password
            )
            TextInputType.TEXT_EMAIL_ADDRESS -> KeyboardOptions(
                keyboardType = KeyboardType.Email
            )
            TextInputType.TEXT_URL -> KeyboardOptions(
                keyboardType = KeyboardType.Uri
            )
            TextInputType.TEXT_CAP_FIRST_CHARACTER_OF_EACH_SENTENCE -> KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            )
            TextInputType.TEXT -> KeyboardOptions.Default
        }

    fun getText(): String = currentText

    /**
     * This updates only the shown text. It neither recomputes errorState nor calls
     * afterTextChangedListener.
     */
    fun setText(text : CharSequence?) {
        currentText = text?.toString() ?: ""
    }

    private fun hasValidLength(): Boolean {
        // The upper bound makes this a plain length >= minimum test, so with the default minimum
        // of 0 it always passes.
        return currentText.length in minInputLength.intValue..Int.MAX_VALUE
    }

    /**
     * Only length is checked here. The blank-text flag affects the shown error state but not this
     * result.
     */
    fun isInputValid(): Boolean = hasValidLength()

    // Blank text only counts as an error when the view is configured to invalidate it.
    private fun checkErrorState() {
        // For example, with the flag set and text "   " of length 3 and a minimum of 0, the length
        // passes but the text is blank, so errorState becomes true. Without the flag, only length
        // decides.
        val isTextFilledOrNull = if (textIsBlankToInvalidate) currentText.isNotBlank() else true
        errorState = !hasValidLength() || !isTextFilledOrNull
    }

    /**
     * Each access looks the entry point up again from the application context. Through the lazy
     * delegate this happens once.
     */
    private val appColoringManagerEntryPoint: AppColoringManagerEntryPoint
        get() = EntryPointAccessors.fromApplication(
            context.applicationContext,
            AppColoringManagerEntryPoint::class.java
        )

    private val coloringManager: ColoringSource
        get() = coloringManagerLazy

    private fun resolveColoringManager(): ColoringSource {
        // In edit mode, such as a layout preview, this returns DefaultColoringSource and does not
        // query the Hilt entry point.
        if (isInEditMode) return DefaultColoringSource()
        return appColoringManagerEntryPoint.coloringManager()
    }

    /**
     * This lets the view, which is not injected itself, fetch the AppColoringProvider from the
     * singleton graph. The provider is returned where a ColoringSource is expected, so it must be
     * a ColoringSource.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppColoringManagerEntryPoint {
        fun coloringManager(): AppColoringProvider
    }
}
