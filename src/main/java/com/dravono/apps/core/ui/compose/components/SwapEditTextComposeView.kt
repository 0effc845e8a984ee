/*
 * Wraps a prefixed input composable in a classic View that is configured from XML, reading the
 * prefix and maximum length once from styled attributes at construction. Text lives in Compose
 * state, so setText from View code recomposes the field. Each user edit updates that state and
 * then calls the after-text-changed callback straight away, with no debounce. Theme colours are
 * looked up through a Hilt singleton entry point, except in the layout editor where a default
 * source is used.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.dravono.apps.core.ui.StyleableAttrs
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.text.prefix.PrefilledInputTextField
import app.theme2.AppColoringProvider
import app.theme2.ColoringSource
import app.theme2.DefaultColoringSource

class SwapEditTextComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var afterTextChanged: () -> Unit = {}
    /**
     * Set only in init from XML and not held in Compose state.
     */
    private var prefix: String = ""
    private val maxLengthState = mutableIntStateOf(0)
    private val textState = mutableStateOf("")
    var isFieldEnabled: Boolean by mutableStateOf(true)
    var onDisabledFieldClicked: () -> Unit by mutableStateOf({})

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.SwapEditTextComposeView,
            defStyleAttr,
            0
        ).apply {
            prefix = getString(
                StyleableAttrs.SwapEditTextComposeView_prefix
            ) ?: ""
            // Falls back to 0 when the attribute is absent; an @integer reference is resolved to its value.
            maxLengthState.intValue = getInt(
                StyleableAttrs.SwapEditTextComposeView_maxLength,
                0
            )
            // The TypedArray is recycled once both values are read so the framework can reuse it.
            recycle()
        }
    }

    /**
     * Null is stored as an empty string; the change callback is not called for text set here.
     */
    fun setText(value: CharSequence?) {
        textState.value = value?.toString().orEmpty()
    }

    /**
     * With prefix "ID-", stored text "ID-42" gives "42"; text that does not start with the prefix
     * is returned unchanged.
     */
    fun getTextWithoutPrefix(): String = textState.value.removePrefix(prefix)

    var afterTextChangedListener: () -> Unit
        get() = afterTextChanged
        set(value) {
            // A plain field, not Compose state: the edit lambda reads it on each call, so a new
            // listener takes effect from the next edit.
            afterTextChanged = value
        }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringDataProvider) {
            // The state is updated before the callback runs, so the callback can read the new
            // value through getTextWithoutPrefix.
            PrefilledInputTextField(
                enabled = isFieldEnabled,
                prefix = prefix,
                value = textState.value,
                maxLength = maxLengthState.value,
                onClick = onDisabledFieldClicked,
                onTextFieldInputChanged = { text ->
                    textState.value = text
                    afterTextChanged()
                }
            )
        }
    }

    private val coloringDataProvider: ColoringSource by lazy {
        if (isInEditMode) {
            DefaultColoringSource()
        } else {
            appColoringManagerEntryPoint.provideColoringData()
        }
    }

    private val appColoringManagerEntryPoint: ColoringEntryPoint
        get() {
            val applicationContext = context.applicationContext
            // Looked up on every access of this getter, though the lazy provider above reads it at
            // most once.
            return EntryPointAccessors.fromApplication(
                applicationContext,
                ColoringEntryPoint::class.java
            )
        }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ColoringEntryPoint {
        fun provideColoringData(): AppColoringProvider
    }
}
