/*
 * Hosts a prefix-capable text field in a classic View. Attributes read in init seed Compose state
 * for hint, enabled flag and optional max length; setText replaces the shown text, and each edit
 * writes back to that state and then calls afterTextChangedListener. Theming comes from a coloring
 * provider fetched through a Hilt entry point.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.getIntOrThrow
import com.dravono.apps.core.ui.StyleableAttrs
import dagger.hilt.android.EntryPointAccessors
import textfield.PrefixEditText
import textfield.TextPrefix
import app.theme2.AppColoringProvider

class SimpleEditTextComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val coloringManager: AppColoringProvider by lazy {
        getAppColoringManagerEntryPoint().coloringManager2
    }

    /**
     * Null means no limit, so no length prefix is passed to the field.
     */
    private val maxLength = mutableStateOf<Int?>(null)
    private val hint = mutableStateOf("")
    private val isEnabled = mutableStateOf(true)
    /**
     * Held as Compose state so a setText call from outside recomposes the field.
     */
    private val currentText = mutableStateOf("")

    var afterTextChangedListener: (String) -> Unit = {}

    fun setText(text: String?) {
        this.currentText.value = text.orEmpty()
    }

    init {
        // Disposes the composition on detach, unless the view sits in a pooling container, where
        // disposal waits for release.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )

        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.SimpleEditTextComposeView, defStyleAttr, 0)

        // The max length attribute is optional; a missing value leaves it unset
        runCatching {
            maxLength.value = typedArray.getIntOrThrow(StyleableAttrs.maxLength)
        }
        isEnabled.value = typedArray.getBoolean(StyleableAttrs.enabled, true)
        // The hint comes from the text attribute; a missing attribute gives an empty hint.
        hint.value = typedArray.getString(StyleableAttrs.text).orEmpty()

        typedArray.recycle()
    }

    private fun getAppColoringManagerEntryPoint(): ColoringManagerEntryPoint {
        val appContext = context.applicationContext
        return EntryPointAccessors.fromApplication(appContext, ColoringManagerEntryPoint::class.java)
    }

    interface ColoringManagerEntryPoint {
        val coloringManager2: AppColoringProvider
    }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            // A max length such as 20 becomes a Length prefix on the field.
            PrefixEditText(
                isEnabled = isEnabled.value,
                inputText = currentText.value,
                hint = hint.value,
                prefixes = maxLength.value?.let { TextPrefix.Length(it) }
            ) { text ->
                currentText.value = text
                // Runs after the state update, so the listener sees stored text; setText never
                // triggers it.
                afterTextChangedListener(text)
            }
        }
    }
}
